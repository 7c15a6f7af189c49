/*
 * Answer of SDKInit.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceInitListener {
    /**
     * SDKImplement answers code 0 here. initFail gets -1 when there is no application.
     */
    void initSuccess(int code, String message);
    void initFail(int code, String message);
}
