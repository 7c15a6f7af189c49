/*
 * Stand-in for the fusion SDK's channel base class, which loads this plug-in and can't be had here.
 * It keeps the game's Activity, reports each outcome to the game through JyLog, stands in for the
 * fusion server's login check, and reads the SDK params from the manifest's <meta-data>.
 */
package com.oblelio.fusionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.oblelio.fusionsdk.entity.ApiLoginAccount;
import com.oblelio.fusionsdk.entity.FsOrderInfo;
import com.oblelio.fusionsdk.entity.GameRoleInfo;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.inf.ApiLoginAccountCallback;
import com.oblelio.fusionsdk.util.JyLog;

import org.json.JSONObject;

public abstract class BaseAdapter {

    /**
     * The game's Activity, kept by onCreate.
     */
    protected Activity _appActivity;

    public void onCreate(Activity activity) {
        _appActivity = activity;
    }

    public void onDestroy(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public abstract void initSDK(Activity activity);

    public abstract boolean isCheckPrivacy();

    public abstract void login(Activity activity, String platformName);

    public abstract void logout(Activity activity);

    public abstract void showFloatView(Activity activity, boolean show);

    public abstract void pay(Activity activity, FsOrderInfo orderInfo, GameRoleInfo roleInfo, JSONObject jsPayArgs);

    public abstract boolean isShowExitDialog();

    public abstract void exit(Activity activity);

    public abstract void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo);

    protected void afterInitSDK() {
        JyLog.i("afterInitSDK");
    }

    protected void afterInitSDKFailed(int code, String msg) {
        JyLog.i("afterInitSDKFailed code=" + code + ", msg=" + msg);
    }

    /**
     * Stands in for the fusion server's login check: the login account is the platform and the
     * channel's user; an empty token fails the check and the callback gets null.
     */
    protected void afterLoginSDK(Activity activity, ApiLoginAccount account, String platformName, ApiLoginAccountCallback callback) {
        if (TextUtils.isEmpty(account.getToken())) {
            JyLog.i("afterLoginSDK failed: empty token");
            callback.onLoginAccountCallback(null);
            return;
        }
        LoginUserInfo loginUserInfo = new LoginUserInfo(platformName + "_" + account.getSdkResultData().get("user_id"));
        JyLog.i("afterLoginSDK loginAccount=" + loginUserInfo.getLoginAccount());
        callback.onLoginAccountCallback(loginUserInfo);
    }

    protected void afterLoginSDKFailed(int code, String msg) {
        JyLog.i("afterLoginSDKFailed code=" + code + ", msg=" + msg);
    }

    protected void afterLogoutSDK() {
        JyLog.i("afterLogoutSDK");
    }

    protected void afterExitSDK() {
        JyLog.i("afterExitSDK");
    }

    /**
     * The manifest's <meta-data> value of key, as a String ("null" when it is missing).
     */
    public String getSdkParam(String key) {
        try {
            Bundle metaData = _appActivity.getPackageManager()
                    .getApplicationInfo(_appActivity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
