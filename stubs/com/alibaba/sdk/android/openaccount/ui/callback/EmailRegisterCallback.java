/*
 * Stand-in for one of the account SDK's e-mail flow callbacks, which no registry serves.
 */
package com.alibaba.sdk.android.openaccount.ui.callback;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;

public interface EmailRegisterCallback {
    void onSuccess(OpenAccountSession session);

    void onFailure(int code, String msg);

    void onEmailSent(String email);
}
