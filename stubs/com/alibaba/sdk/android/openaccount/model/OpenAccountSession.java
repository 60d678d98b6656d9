/*
 * Stand-in for the account SDK's session, which no registry serves: the signed-in account.
 */
package com.alibaba.sdk.android.openaccount.model;

public class OpenAccountSession {
    private final String loginId;

    public OpenAccountSession(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginId() {
        return loginId;
    }
}
