/*
 * Answer of SDKPay.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfacePayListener {
    void paySuccess(int code, String message);
    /**
     * In SDKImplement, doPay answers only this, with -1 and the order's remark.
     */
    void payFail(int code, String message);
}
