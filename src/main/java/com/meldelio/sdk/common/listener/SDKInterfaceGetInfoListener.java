/*
 * Listener of getSDKInfo, whose base body answers nothing.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceGetInfoListener {
}
