/*
 * Listener of the three-argument SDKExit, whose base body answers nothing.
 */
package com.meldelio.sdk.common.listener;

public interface SDKInterfaceExitListener {
}
