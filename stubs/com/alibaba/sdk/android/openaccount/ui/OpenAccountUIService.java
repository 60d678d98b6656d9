/*
 * Stand-in for the account SDK's page service, which no registry serves.
 */
package com.alibaba.sdk.android.openaccount.ui;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailRegisterCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;

import java.util.Map;

public interface OpenAccountUIService {
    void showResetPassword(Context context, Map<String, String> options, Class<?> activityClass, LoginCallback callback);

    void showRegister(Context context, Class<?> activityClass, LoginCallback callback);

    void showRegister(Context context, LoginCallback callback);

    void showEmailRegister(Context context, EmailRegisterCallback callback);

    void showEmailResetPassword(Context context, EmailResetPasswordCallback callback);
}
