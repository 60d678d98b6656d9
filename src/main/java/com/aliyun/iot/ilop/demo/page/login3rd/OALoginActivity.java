/*
 * Customises the OpenAccount login screen: it supplies its own layout name, restyles the fields,
 * and puts registration, password reset and login behind an agreement dialog. Acceptance of that
 * dialog is remembered under the preference key showServiceItem. Register and reset each open a
 * selector fragment whose buttons choose the phone or e-mail flow, and the e-mail flows report to
 * the shared login callback. initLoginCallBack places a static LoginCallback which, on success,
 * starts push and opens MainActivity in a new task. A screen created while a session already
 * exists jumps straight to MainActivity.
 */
package com.aliyun.iot.ilop.demo.page.login3rd;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailRegisterCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.ui.LoginActivity;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.ipcview.dialog.PromoptDialog;
import com.aliyun.iot.demo.ipcview.utils.AlertDialogUtil;
import com.aliyun.iot.ilop.demo.DemoApplication;
import com.aliyun.iot.ilop.demo.dialog.RegisterSelectorDialogFragment;
import com.aliyun.iot.ilop.demo.dialog.ResetSelectorDialogFragment;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.pdf.PDFActivity;
import com.aliyun.iot.ilop.demo.utils.SpUtil;
import com.aliyun.iot.ilop.demo.utils.SystemUtil;
import com.globalpat.philipscamera.R;

import java.util.HashMap;
import java.util.Map;

public class OALoginActivity extends LoginActivity implements View.OnClickListener {
    /**
     * Read from the saved state in onCreate, written into the login id field on the next onResume,
     * then cleared so it is applied only once.
     */
    public String saveLoginID;
    private RegisterSelectorDialogFragment registerSelectorDialogFragment;
    private ResetSelectorDialogFragment resetSelectorDialogFragment;
    private TextView tv_registers;


    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is written when no id was restored, so the field keeps whatever the parent put
        // in it.
        if (saveLoginID != null) {
            loginIdEdit.getInputBoxWithClear().getEditText().setText(saveLoginID);
            saveLoginID = null;
        }
    }

    /**
     * Runs runnable right away once the agreement has been accepted; otherwise it builds the
     * agreement text and shows the dialog, and the runnable runs only after Agree. The flag
     * defaults to true, so a fresh install always sees the dialog.
     */
    private void showServiceItemDialog(Runnable runnable) {

        if (SpUtil.getBoolean(this, "showServiceItem", true)) {
            // Each title is wrapped in 《 and 》 before the click span is added.
            SpannableString spannableUseAgreement =
                    new SpannableString("《" + getResources().getString(com.aliyun.iot.demo.ipcview.R.string.use_agreement) + "》");
            SpannableString spannablePrivacyPolicy =
                    new SpannableString("《" + getResources().getString(com.aliyun.iot.demo.ipcview.R.string.privacy_policy) + "》");

            // The span covers the whole bracketed title, so a tap anywhere on it opens the
            // document in PDFActivity.
            spannableUseAgreement.setSpan(new ClickableSpan() {

                @Override public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_tab));
                    ds.setUnderlineText(false);
                }

                @Override public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(OALoginActivity.this, PDFActivity.class);
                    intent.putExtra("title", getResources().getString(com.aliyun.iot.demo.ipcview.R.string.use_agreement));
                    // A system language of "zh" selects the Chinese page; every other language
                    // gets the English one.
                    if ("zh".equals(SystemUtil.getSystemLanguage())) {
                        intent.putExtra("url", "https://api.vendor.example/pp/UAGCAM365.html");
                    } else {
                        intent.putExtra("url", "https://api.vendor.example/pp/UAGCAM365_EN.html");
                    }
                    startActivity(intent);
                }
            }, 0, spannableUseAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannablePrivacyPolicy.setSpan(new ClickableSpan() {
                @Override public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_tab));
                    ds.setUnderlineText(false);
                }

                @Override public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(OALoginActivity.this, PDFActivity.class);
                    intent.putExtra("title", getResources().getString(com.aliyun.iot.demo.ipcview.R.string.privacy_policy));
                    if ("zh".equals(SystemUtil.getSystemLanguage())) {
                        intent.putExtra("url", "https://api.vendor.example/pp/PP.html");
                    } else {
                        intent.putExtra("url", "https://api.vendor.example/pp/PPCAM365_EN.html");
                    }
                    startActivity(intent);
                }
            }, 0, spannablePrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The message reads contract_detail1, the agreement link, and, the policy link, then
            // contract_detail2.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.contract_detail1));
            spannableStringBuilder.append(spannableUseAgreement);
            spannableStringBuilder.append(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.and));
            spannableStringBuilder.append(spannablePrivacyPolicy);
            spannableStringBuilder.append(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.contract_detail2));


            initDialaog(spannableStringBuilder, runnable);
        } else {

            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Refuse opens a second dialog. Its left button reopens this dialog with the same text and
     * runnable, and its right button closes the login screen. Agree stores the acceptance and runs
     * the runnable.
     */
    private void initDialaog(SpannableStringBuilder spannableStringBuilder, Runnable runnable) {


        AlertDialogUtil.show2(OALoginActivity.this,
                getResources().getString(com.aliyun.iot.demo.ipcview.R.string.user_agreement_privacy_policy),
                spannableStringBuilder, getResources().getString(com.aliyun.iot.demo.ipcview.R.string.refuse),
                getResources().getString(com.aliyun.iot.demo.ipcview.R.string.agree), new PromoptDialog.OnViewClick() {
                    @Override public void onClickLeft() {

                        AlertDialogUtil.show2(OALoginActivity.this,
                                getResources().getString(com.aliyun.iot.demo.ipcview.R.string.no_privacy_policy_title),
                                getResources().getString(com.aliyun.iot.demo.ipcview.R.string.no_privacy_policy_content),
                                getString(com.aliyun.iot.demo.ipcview.R.string.check_agreement),
                                getString(com.aliyun.iot.demo.ipcview.R.string.exit_app),
                                new PromoptDialog.OnViewClick() {
                                    @Override public void onClickLeft() {

                                        initDialaog(spannableStringBuilder, runnable);
                                    }

                                    @Override public void onClickRight() {

                                        finish();
                                    }
                                });
                    }

                    @Override public void onClickRight() {

                        // The flag is stored before the runnable runs, so every later call to
                        // showServiceItemDialog skips the dialog.
                        SpUtil.putValue(OALoginActivity.this, "showServiceItem", false);

                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is a static setting, so it also holds for every login screen created afterwards.
        OpenAccountUIConfigs.AccountPasswordLoginFlow.historyAccountNum = 3;

        if (savedInstanceState != null) {
            // The restored id is not applied here; onResume writes it into the field.
            saveLoginID = savedInstanceState.getString("login_id");
        }
        super.onCreate(savedInstanceState);

        // Ensures a static login callback exists before any login or registration flow can report
        // to it.
        initLoginCallBack();

        registerSelectorDialogFragment = new RegisterSelectorDialogFragment();
        registerSelectorDialogFragment.setOnClickListener(registerListenr);

        resetSelectorDialogFragment = new ResetSelectorDialogFragment();
        resetSelectorDialogFragment.setOnClickListener(resetListenr);

        // The id is looked up by name, and the null check allows a layout that has no reset link.
        resetPasswordTV = findViewById(ResourceUtils.getRId(this, "reset_password"));

        // A tap asks for agreement first and then opens the reset selector.
        if (this.resetPasswordTV != null) {
            this.resetPasswordTV.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                    showServiceItemDialog(new Runnable() {
                        @Override public void run() {

                            // The selector offers a reset by mobile number or by e-mail.
                            resetSelectorDialogFragment.show(getSupportFragmentManager(), "reset");
                        }
                    });
                }
            });
        }
        // No null check here, so the layout must contain tv_registers.
        tv_registers = findViewById(R.id.tv_registers);

        tv_registers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServiceItemDialog(new Runnable() {
                    @Override public void run() {

                        // The selector offers registering by mobile number or by e-mail.
                        registerSelectorDialogFragment.show(getSupportFragmentManager(), "register");
                    }
                });

            }
        });

        Button next = findViewById(R.id.next);
        // The first touch asks for agreement consent before the login click goes through
        next.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {

                // Returning true on ACTION_DOWN consumes the gesture, so the button's own press
                // handling never starts and a tap does not click by itself. The click comes only
                // from performClick, either at once or after Agree.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    showServiceItemDialog(new Runnable() {
                        @Override public void run() {

                            // performClick sends the click to whatever click listener the button
                            // already has.
                            next.performClick();
                        }
                    });

                    return true;
                } else {

                    // Later events of the gesture are passed on, but without the consumed DOWN
                    // they produce no click.
                    return false;
                }
            }
        });

        // The toolbar is hidden, and the colours below restyle the parent's screen for this
        // layout.
        mToolBar.setVisibility(View.GONE);

        findViewById(R.id.main).setBackgroundColor(
                getResources().getColor(R.color.color_white));
        loginIdEdit.getInputBoxWithClear()
                .getEditText()
                .setTextColor(getResources().getColor(R.color.color_black));
        passwordEdit.getInputBoxWithClear()
                .getEditText()
                .setTextColor(getResources().getColor(R.color.color_black));

        findViewById(R.id.aliuser_appbar).setPadding(0, 0, 0, 0);

        // With an existing session, the login screen is set up and then left at once.
        if (LoginBusiness.isLogin()) {
            ((DemoApplication) DemoApplication.getInstance()).startPushAndConnect();
            Intent intent = new Intent(DemoApplication.getInstance(), MainActivity.class);
            // NEW_TASK is required because the intent starts from the application context;
            // CLEAR_TASK removes this screen from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            DemoApplication.getInstance().startActivity(intent);
            finish();
        }
    }

    /**
     * Names the layout resource this login screen uses.
     */
    @Override protected String getLayoutName() {
        return "ali_sdk_openaccount_login2";
    }

    /**
     * Phone-number reset goes through the parent's own forgetPassword flow.
     */
    public void forgetPhonePassword(View view) {
        super.forgetPassword(view);
    }

    /**
     * E-mail reset opens the OpenAccount UI service flow, with results handled by the callback
     * below.
     */
    public void forgetMailPassword(View view) {
        OpenAccountSDK.getService(OpenAccountUIService.class)
                .showEmailResetPassword(this, getEmailResetPasswordCallback());
    }

    private EmailResetPasswordCallback getEmailResetPasswordCallback() {
        return new EmailResetPasswordCallback() {

            // The session goes to the shared login callback, if there is one, and the screen then
            // closes without a callback of its own.
            @Override public void onSuccess(OpenAccountSession session) {

                final LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {

                    loginCallback.onSuccess(session);
                }
                finishWithoutCallback();
            }

            @Override public void onFailure(int code, String msg) {
                final LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {
                    loginCallback.onFailure(code, msg);
                }
            }

            // The toast shows the address followed by the has_sent text.
            @Override public void onEmailSent(String email) {
                Toast.makeText(getApplicationContext(),
                        email + getResources().getString(R.string.has_sent), Toast.LENGTH_LONG)
                        .show();
            }
        };
    }

    /**
     * Chooses the phone or e-mail registration flow by button id; clicks with any other id do
     * nothing.
     */
    private View.OnClickListener registerListenr = new View.OnClickListener() {
        @Override public void onClick(View v) {

            if (v.getId() == R.id.btn_register_phone) {
                OpenAccountSDK.getService(OpenAccountUIService.class)
                        .showRegister(OALoginActivity.this, getRegisterLoginCallback());
                // dismissAllowingStateLoss lets the selector close even after the activity's state
                // has been saved.
                registerSelectorDialogFragment.dismissAllowingStateLoss();
            } else if (v.getId() == R.id.btn_register_email) {
                OpenAccountSDK.getService(OpenAccountUIService.class)
                        .showEmailRegister(OALoginActivity.this, getEmailRegisterCallback());
                registerSelectorDialogFragment.dismissAllowingStateLoss();
            }
        }
    };
    /**
     * The reset selector uses the same button ids as the register selector, btn_register_phone and
     * btn_register_email.
     */
    private View.OnClickListener resetListenr = new View.OnClickListener() {
        @Override public void onClick(View v) {

            if (v.getId() == R.id.btn_register_phone) {
                forgetPhonePassword(v);
                resetSelectorDialogFragment.dismissAllowingStateLoss();
            } else if (v.getId() == R.id.btn_register_email) {
                forgetMailPassword(v);
                resetSelectorDialogFragment.dismissAllowingStateLoss();
            }
        }
    };

    @Override public void onClick(View v) {

    }

    private EmailRegisterCallback getEmailRegisterCallback() {
        return new EmailRegisterCallback() {

            // On success the same sequence as the e-mail reset runs: notify the shared callback,
            // then close.
            @Override public void onSuccess(OpenAccountSession session) {

                final LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {

                    loginCallback.onSuccess(session);
                }
                finishWithoutCallback();
            }

            @Override public void onFailure(int code, String msg) {
                final LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {
                    loginCallback.onFailure(code, msg);
                }
            }

            @Override public void onEmailSent(String email) {
                Toast.makeText(getApplicationContext(),
                        email + getResources().getString(R.string.has_sent), Toast.LENGTH_LONG)
                        .show();
            }
        };
    }

    /**
     * Activity results are also forwarded to OauthService, when that service is available, to
     * finish a third-party authorisation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OauthService oauthService = OpenAccountSDK.getService(OauthService.class);
        if (oauthService != null) {
            oauthService.authorizeCallback(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the translucent status bar and navigation bar flags from the window.
     */
    protected final void TRANSPARENT() {
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new callback is created only if the static slot is empty by now; otherwise the
        // existing one stays.
        initLoginCallBack();
    }

    /**
     * The callback is stored in a static field of OpenAccountUIServiceImpl, so it outlives this
     * activity and any flow can call it.
     */
    public void initLoginCallBack() {
        if (OpenAccountUIServiceImpl._loginCallback == null) {
            OpenAccountUIServiceImpl._loginCallback = new LoginCallback() {

                @Override
                public void onFailure(int code, String errorMsg) {
                    // Every failure code except 10003 shows a toast made of login_falied_by
                    // followed by the error message.
                    if (code != 10003) {
                        Toast.makeText(DemoApplication.getInstance(), DemoApplication.getInstance()
                                        .getResources()
                                        .getString(R.string.login_falied_by) + errorMsg,
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSuccess(OpenAccountSession session) {
                    // The success work is posted through the activity that installed this
                    // callback, because the callback may be called off the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((DemoApplication) DemoApplication.getInstance()).startPushAndConnect();

                            Intent intent = new Intent(DemoApplication.getInstance(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // These are the same flags as the already-logged-in path in onCreate,
                            // so login ends in a fresh MainActivity task.
                            DemoApplication.getInstance().startActivity(intent);
                        }
                    });
                }

            };
        }
    }
}
