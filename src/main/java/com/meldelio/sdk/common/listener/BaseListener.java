/*
 * Generic answer of the SDK: onSuccess or onFail, each with a code and a message.
 */
package com.meldelio.sdk.common.listener;

public interface BaseListener {
    void onSuccess(int code, String message);
    void onFail(int code, String message);
}
