/*
 * The SDK's debug log: isLog turns it on or off, and logD writes to Android's log only while it is on.
 */
package com.meldelio.sdk.common.util;

import android.util.Log;

public class BaseSDKUtil {

    private static final String TAG = "AimiSDK";

    /**
     * Off until isLog(true) is called.
     */
    private static boolean mIsLog = false;

    public static void isLog(boolean isLog) {
        mIsLog = isLog;
    }

    public static void logD(String msg) {
        if (mIsLog) {
            Log.d(TAG, msg);
        }
    }
}
