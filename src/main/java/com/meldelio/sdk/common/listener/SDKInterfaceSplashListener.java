/*
 * Answer of SDKSplash, once the splash is over.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceSplashListener {
    void splashSuccess(int code, String message);
}
