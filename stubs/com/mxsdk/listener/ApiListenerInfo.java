/*
 * Stand-in for the KLSDK channel SDK's listener: onSuccess gets what a closed screen answers.
 */
package com.mxsdk.listener;

public class ApiListenerInfo {

    public void onSuccess(Object obj) {
    }
}
