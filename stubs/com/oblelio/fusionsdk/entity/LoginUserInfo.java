/*
 * Stand-in for the fusion SDK's entity: the user that the fusion login check answers with.
 */
package com.oblelio.fusionsdk.entity;

public class LoginUserInfo {

    private final String loginAccount;

    public LoginUserInfo(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginAccount() {
        return loginAccount;
    }
}
