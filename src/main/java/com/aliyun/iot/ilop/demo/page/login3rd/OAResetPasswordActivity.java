package com.aliyun.iot.ilop.demo.page.login3rd;

import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordActivity;

/**
 * The app's reset-password page: the account SDK's own, opened for the phone number it is given.
 */
public class OAResetPasswordActivity extends ResetPasswordActivity {
}
