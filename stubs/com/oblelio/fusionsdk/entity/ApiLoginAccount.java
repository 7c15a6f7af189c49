/*
 * Stand-in for the fusion SDK's entity: what a channel's sign-in hands to the fusion login check.
 */
package com.oblelio.fusionsdk.entity;

import java.util.HashMap;

public class ApiLoginAccount {

    private final String token;
    private final HashMap<String, String> sdkResultData;

    public ApiLoginAccount(String token, HashMap<String, String> sdkResultData) {
        this.token = token;
        this.sdkResultData = sdkResultData;
    }

    public String getToken() {
        return token;
    }

    public HashMap<String, String> getSdkResultData() {
        return sdkResultData;
    }
}
