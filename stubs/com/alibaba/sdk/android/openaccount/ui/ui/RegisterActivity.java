/*
 * Stand-in for the account SDK's register page (see AccountFormActivity): it adds the account to
 * the cloud stand-in.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;

public class RegisterActivity extends AccountFormActivity {
    @Override
    protected String apply(String account, String password) {
        if (CloudStore.get().hasAccount(account)) {
            return "account already registered";
        }
        CloudStore.get().addAccount(account, password);
        return null;
    }

    @Override
    protected void emailSent(String account) {
        OpenAccountUIServiceImpl.emailRegisterCallback.onEmailSent(account);
    }

    @Override
    protected void emailFailed(String error) {
        OpenAccountUIServiceImpl.emailRegisterCallback.onFailure(REFUSED, error);
    }

    @Override
    protected void emailSucceeded(OpenAccountSession session) {
        OpenAccountUIServiceImpl.emailRegisterCallback.onSuccess(session);
    }
}
