/*
 * Answer of SDKSwitchAccount; on success the message is the new sign-in's JSON.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceSwitchAccountListener {
    void switchAccountSuccess(int code, String message);
    void switchAccountFail(int code, String message);
}
