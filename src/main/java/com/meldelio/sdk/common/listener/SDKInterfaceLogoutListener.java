/*
 * Answer of SDKLogout.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceLogoutListener {
    void logoutSuccess(int code, String message);
    /**
     * SDKImplement.logout gives -1 here when nobody is signed in.
     */
    void logoutFail(int code, String message);
}
