/*
 * Answer of SDKUploadRole.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceRoleListener {
    void roleSuccess(int code, String message);
    /**
     * SDKImplement.uploadRole gives -1 here while nobody is signed in.
     */
    void roleFail(int code, String message);
}
