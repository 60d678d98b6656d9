/*
 * Stand-in for the account SDK's page service, which is not rebuilt here. It opens the register
 * and reset-password pages (the SDK's own, or the subclass the app names) and keeps each flow's
 * callback for the page to answer.
 */
package com.alibaba.sdk.android.openaccount.ui.impl;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailRegisterCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.alibaba.sdk.android.openaccount.ui.ui.AccountFormActivity;
import com.alibaba.sdk.android.openaccount.ui.ui.RegisterActivity;
import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordActivity;

import java.util.Map;

public class OpenAccountUIServiceImpl implements OpenAccountUIService {
    /** Hears of every sign-in that the account pages complete. */
    public static LoginCallback _loginCallback;

    public static LoginCallback flowCallback;
    public static EmailRegisterCallback emailRegisterCallback;
    public static EmailResetPasswordCallback emailResetPasswordCallback;

    @Override
    public void showResetPassword(Context context, Map<String, String> options, Class<?> activityClass, LoginCallback callback) {
        flowCallback = callback;
        Intent intent = new Intent(context, activityClass == null ? ResetPasswordActivity.class : activityClass);
        if (options != null) {
            intent.putExtra(AccountFormActivity.EXTRA_ACCOUNT, options.get("mobile"));
        }
        start(context, intent);
    }

    @Override
    public void showRegister(Context context, Class<?> activityClass, LoginCallback callback) {
        flowCallback = callback;
        start(context, new Intent(context, activityClass));
    }

    @Override
    public void showRegister(Context context, LoginCallback callback) {
        showRegister(context, RegisterActivity.class, callback);
    }

    @Override
    public void showEmailRegister(Context context, EmailRegisterCallback callback) {
        emailRegisterCallback = callback;
        start(context, new Intent(context, RegisterActivity.class).putExtra(AccountFormActivity.EXTRA_EMAIL, true));
    }

    @Override
    public void showEmailResetPassword(Context context, EmailResetPasswordCallback callback) {
        emailResetPasswordCallback = callback;
        start(context, new Intent(context, ResetPasswordActivity.class).putExtra(AccountFormActivity.EXTRA_EMAIL, true));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
