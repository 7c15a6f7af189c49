/*
 * Answer of SDKLogin; on success the message is the sign-in's JSON.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceLoginListener {
    void loginSuccess(int code, String message);
    void loginFail(int code, String message);
}
