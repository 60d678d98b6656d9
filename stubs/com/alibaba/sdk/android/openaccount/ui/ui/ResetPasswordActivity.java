/*
 * Stand-in for the account SDK's reset-password page (see AccountFormActivity): it sets a new
 * password for an account of the cloud stand-in.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;

public class ResetPasswordActivity extends AccountFormActivity {
    @Override
    protected String apply(String account, String password) {
        return CloudStore.get().setPassword(account, password) ? null : "unknown account";
    }

    @Override
    protected void emailSent(String account) {
        OpenAccountUIServiceImpl.emailResetPasswordCallback.onEmailSent(account);
    }

    @Override
    protected void emailFailed(String error) {
        OpenAccountUIServiceImpl.emailResetPasswordCallback.onFailure(REFUSED, error);
    }

    @Override
    protected void emailSucceeded(OpenAccountSession session) {
        OpenAccountUIServiceImpl.emailResetPasswordCallback.onSuccess(session);
    }
}
