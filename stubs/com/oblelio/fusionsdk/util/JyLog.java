/*
 * Stand-in for the fusion SDK's log: writes to Android's log.
 */
package com.oblelio.fusionsdk.util;

import android.util.Log;

public class JyLog {

    private static final String TAG = "JyLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
