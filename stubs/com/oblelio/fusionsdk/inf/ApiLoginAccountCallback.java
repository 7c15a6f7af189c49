/*
 * Stand-in for the fusion SDK's callback of its login check; loginUserInfo is null when it fails.
 */
package com.oblelio.fusionsdk.inf;

import com.oblelio.fusionsdk.entity.LoginUserInfo;

public interface ApiLoginAccountCallback {
    void onLoginAccountCallback(LoginUserInfo loginUserInfo);
}
