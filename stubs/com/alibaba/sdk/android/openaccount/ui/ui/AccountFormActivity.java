/*
 * Stand-in for the account SDK's register and reset-password pages, which are not rebuilt here: an
 * account field, a password field and a button. The pages find each other's views by tag. A
 * completed form signs the account in and tells the flow's callback; in the e-mail flows the
 * e-mail callback hears first that the mail was sent.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

public abstract class AccountFormActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_EMAIL = "email";
    /** The code of a form that the cloud refuses. */
    public static final int REFUSED = 10004;

    protected EditText accountEdit;
    protected EditText passwordEdit;
    protected boolean email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getBooleanExtra(EXTRA_EMAIL, false);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        accountEdit = new EditText(this);
        accountEdit.setTag("account");
        accountEdit.setHint(email ? "E-mail" : "Mobile");
        accountEdit.setText(getIntent().getStringExtra(EXTRA_ACCOUNT));
        passwordEdit = new EditText(this);
        passwordEdit.setTag("password");
        passwordEdit.setHint("Password");
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button submit = new Button(this);
        submit.setTag("submit");
        submit.setText("OK");
        submit.setOnClickListener(v -> submit());
        form.addView(accountEdit);
        form.addView(passwordEdit);
        form.addView(submit);
        setContentView(form);
    }

    private void submit() {
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        String error = account.isEmpty() || password.isEmpty() ? "account and password are required" : apply(account, password);
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            fail(error);
            return;
        }
        if (email) {
            emailSent(account);
        }
        LoginBusiness.signIn(account, password);
        succeed(new OpenAccountSession(account));
        finish();
    }

    /** Applies the form to the cloud; an error message when the cloud refuses it. */
    protected abstract String apply(String account, String password);

    /** The e-mail flow's callback: the mail was sent. */
    protected abstract void emailSent(String account);

    protected abstract void emailFailed(String error);

    protected abstract void emailSucceeded(OpenAccountSession session);

    private void fail(String error) {
        LoginCallback callback = OpenAccountUIServiceImpl.flowCallback;
        if (email) {
            emailFailed(error);
        } else if (callback != null) {
            callback.onFailure(REFUSED, error);
        }
    }

    private void succeed(OpenAccountSession session) {
        LoginCallback callback = OpenAccountUIServiceImpl.flowCallback;
        if (email) {
            emailSucceeded(session);
        } else if (callback != null) {
            callback.onSuccess(session);
        }
    }
}
