/*
 * Stand-in for the account SDK's login page, which is not rebuilt here. It shows the layout named
 * by getLayoutName() and finds its views by name: login_id and password (InputBoxWithClear),
 * toolbar and next. next signs in with what the user typed; the shared login callback hears the
 * outcome.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {
    /** The code of a sign-in with an unknown account or a wrong password. */
    public static final int WRONG_PASSWORD = 10002;

    protected InputBoxWithClear loginIdEdit;
    protected InputBoxWithClear passwordEdit;
    protected TextView resetPasswordTV;
    protected View mToolBar;

    protected String getLayoutName() {
        return "ali_sdk_openaccount_login";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier(getLayoutName(), "layout", getPackageName()));
        loginIdEdit = findViewById(ResourceUtils.getRId(this, "login_id"));
        passwordEdit = findViewById(ResourceUtils.getRId(this, "password"));
        mToolBar = findViewById(ResourceUtils.getRId(this, "toolbar"));
        findViewById(ResourceUtils.getRId(this, "next")).setOnClickListener(v -> login());
    }

    private void login() {
        String account = loginIdEdit.getEditText().getText().toString().trim();
        String password = passwordEdit.getEditText().getText().toString();
        LoginCallback callback = getLoginCallback();
        if (!LoginBusiness.signIn(account, password)) {
            if (callback != null) {
                callback.onFailure(WRONG_PASSWORD, "wrong account or password");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(new OpenAccountSession(account));
        }
        finish();
    }

    public void forgetPassword(View view) {
        Map<String, String> options = new HashMap<>();
        options.put("mobile", loginIdEdit.getEditText().getText().toString());
        OpenAccountSDK.getService(OpenAccountUIService.class)
                .showResetPassword(this, options, null, getResetPasswordLoginCallback());
    }

    protected LoginCallback getLoginCallback() {
        return OpenAccountUIServiceImpl._loginCallback;
    }

    protected LoginCallback getRegisterLoginCallback() {
        return forwardAndFinish();
    }

    protected LoginCallback getResetPasswordLoginCallback() {
        return forwardAndFinish();
    }

    /** Passes a flow's sign-in on to the login callback and leaves the login page. */
    private LoginCallback forwardAndFinish() {
        return new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onSuccess(session);
                }
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        };
    }

    protected void finishWithoutCallback() {
        finish();
    }
}
