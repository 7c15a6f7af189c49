/*
 * Stand-in for the fusion SDK's helpers: an MD5 digest, and a callback run on the main thread later.
 */
package com.oblelio.fusionsdk.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JyUtil {

    public interface JySimpleCallback {
        void onCallback();
    }

    /**
     * The MD5 of the string's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String stringToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void delayCallback(Activity activity, long delayMillis, final JySimpleCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onCallback();
            }
        }, delayMillis);
    }
}
