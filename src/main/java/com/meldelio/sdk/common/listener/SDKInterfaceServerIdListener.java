/*
 * Answer of SDKSelectServerId; on success the message is the reported server id.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceServerIdListener {
    void serverIdSuccess(int code, String message);
    void serverIdFail(int code, String message);
}
