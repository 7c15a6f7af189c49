/*
 * Stand-in for the KLSDK channel SDK, which can't be had here. Each lifecycle call is logged; payment
 * is a billing stand-in: the payment closes at once, unpaid, and the listener gets a description of it.
 */
package com.mxsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.mxsdk.listener.ApiListenerInfo;
import com.mxsdk.model.data.PaymentInfo;

public class KLSDK {

    private static final String TAG = "KLSDK";

    private static KLSDK mInstance;

    public static KLSDK getInstance() {
        if (mInstance == null) {
            mInstance = new KLSDK();
        }
        return mInstance;
    }

    public void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
        Log.i(TAG, "payment " + info.getBillno());
        listener.onSuccess("unpaid: billno=" + info.getBillno() + ", amount=" + info.getAmount()
                + ", subject=" + info.getSubject() + ", roleid=" + info.getRoleid() + ", appid=" + info.getAppid());
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
