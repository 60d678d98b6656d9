/*
 * Account security screen that offers password reset and account unregistration from two clickable
 * rows. initWidget captures the logged-in UserInfo, which the reset branch needs to prefill the
 * phone number. Unregistering asks for confirmation and then sends an HTTPS request. The SDK
 * callbacks reach the UI only by posting through the shared Handler. On success the token-invalid
 * listener is cleared and loginOut logs out, resets app state, starts a fresh login and relaunches
 * MainActivity as the only activity of a new task.
 */
package com.aliyun.iot.ilop.demo.page.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.demo.ipcview.base.ActivityManager;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.dialog.PromoptDialog;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.AlertDialogUtil;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.DemoApplication;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OAResetPasswordActivity;
import com.globalpat.philipscamera.R;

import java.util.HashMap;
import java.util.Map;

public class SafeAccountActivity extends CommonActivity {

    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper; network and login callbacks post through it before touching views or dialogs.
     */
    Handler handler = new Handler();

    /**
     * Stays null when nobody is logged in at widget init, and the password-reset click then does
     * nothing.
     */
    UserInfo userInfo;

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SafeAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_safe_account;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The left title button closes the screen; the right one has no action.
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {

            }
        });
        // Read once here, so a login that happens while this screen is open is not seen until the
        // activity is recreated.
        if (LoginBusiness.isLogin()) {
            userInfo = LoginBusiness.getUserInfo();
        }
    }

    @OnClick({R.id.ll_modify_password, R.id.ll_logout_account})
    public void onViewClicked(View view) {
        // Both rows share this handler; the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.ll_modify_password:
                if (null == userInfo) {
                    // 未登录，直接跳过
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The location code is added only when non-empty, but "mobile" is always put, even
                // when userPhone is null.
                if (!TextUtils.isEmpty(userInfo.mobileLocationCode)) {
                    map.put("LocationCode", userInfo.mobileLocationCode);
                }
                map.put("mobile", userInfo.userPhone);
                // Opens the OpenAccount reset-password flow, using OAResetPasswordActivity as the
                // screen class and the map as prefilled values.
                OpenAccountSDK.getService(OpenAccountUIService.class).showResetPassword(getActivity(), map, OAResetPasswordActivity.class, null);
                break;
            case R.id.ll_logout_account:
                // Only the right ("yes") button sends the unregister request; cancel just closes
                // the dialog.
                AlertDialogUtil.show(getActivity(),
                        getResources().getString(R.string.prompt),
                        getResources().getString(com.aliyun.iot.demo.ipcview.R.string.unregister_account),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.yes), new PromoptDialog.OnViewClick() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {
                                // Every outcome below dismisses this dialog: transport failure, a
                                // code other than 200, and both logout callbacks reached through
                                // loginOut.
                                showProgressDialog();
                                // The request sends no parameters of its own and relies on the
                                // iotAuth authentication set on the builder.
                                HashMap<String, Object> params = new HashMap<>();
                                // 创建一个接口请求
                                IoTRequest request = new IoTRequestBuilder()
                                        .setPath("/account/unregister")
                                        .setScheme(Scheme.HTTPS)
                                        .setApiVersion("1.0.6")
                                        .setAuthType("iotAuth")
                                        .setParams(params)
                                        .build();
                                // 发送请求
                                new IoTAPIClientFactory()
                                        .getClient()
                                        .send(request, new IoTCallback() {
                                            @Override
                                            public void onFailure(IoTRequest ioTRequest, final Exception e) {
                                                // Only the tag is logged; the exception itself is
                                                // not recorded.
                                                ALog.d(TAG, "onFailure");
                                                // The callback may arrive off the main thread, so UI
                                                // work is posted to the handler.
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showToast(getString(R.string.unregister_fail));
                                                        dismissProgressDialog();
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onResponse(IoTRequest request, IoTResponse response) {
                                                // Any response code other than 200 is treated like a
                                                // transport failure. For example, a code of 401
                                                // shows the same unregister_fail toast and dismisses
                                                // the progress dialog.
                                                if (response.getCode() != 200) {
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            showToast(getString(R.string.unregister_fail));
                                                            dismissProgressDialog();
                                                        }
                                                    });
                                                } else {
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The token-invalid listener is removed before
                                                            // logging out, so none is registered while the
                                                            // session is torn down.
                                                            IoTCredentialManageImpl.getInstance(getApplication()).setIotTokenInvalidListener(null);
                                                            loginOut();
                                                        }
                                                    });
                                                }
                                            }
                                        });
                            }
                        });
                break;
        }
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread; loginOut's callbacks call it
     * directly.
     */
    private void showToast(final String text) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Push is stopped and the connection dropped before logout. Both logout outcomes then count as
     * a completed unregistration, because the server already answered 200, and both start a new
     * login.
     */
    private void loginOut() {
        ((DemoApplication) DemoApplication.getInstance()).stopPushAndDisconnect();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                showToast(getString(R.string.unregister_success));
                dismissProgressDialog();
                // Stored preferences and tracked activities are cleared before the new login
                // begins.
                SharePreferenceManager.getInstance().clear();
                ActivityManager.getInstance().clear();
                LoginBusiness.login(new ILoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        // A zero delay still defers the relaunch to a later pass of the main loop
                        // instead of running it inside the login callback.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((DemoApplication) DemoApplication.getInstance()).startPushAndConnect();
                                Intent intent = new Intent(
                                        DemoApplication.getInstance(),
                                        MainActivity.class);
                                // NEW_TASK is required because an application context starts the
                                // activity. CLEAR_TASK removes what remained, so MainActivity
                                // becomes the task's only activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                DemoApplication.getInstance().startActivity(intent);
                            }
                        }, 0);
                    }

                    @Override
                    public void onLoginFailed(final int code, final String error) {
                        // A failure with code 10003 shows no toast. Every other code shows the
                        // message with the error appended.
                        if (code != 10003) {
                            Toast.makeText(DemoApplication.getInstance(), DemoApplication.getInstance().getString(R.string.login_falied_by) + error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            // Handled like a successful logout, with the same toast, dismissal, activity clearing
            // and re-login, except that SharePreferenceManager is not cleared here.
            @Override
            public void onLogoutFailed(final int code, final String error) {
                showToast(getString(R.string.unregister_success));
                dismissProgressDialog();
                ActivityManager.getInstance().clear();
                LoginBusiness.login(new ILoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        // The same deferred push restart and MainActivity relaunch as the success
                        // path.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((DemoApplication) DemoApplication.getInstance()).startPushAndConnect();
                                Intent intent = new Intent(
                                        DemoApplication.getInstance(),
                                        MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                DemoApplication.getInstance().startActivity(intent);
                            }
                        }, 0);
                    }

                    @Override
                    public void onLoginFailed(final int code, final String error) {
                        // The same filter as in the success path: code 10003 suppresses the toast.
                        if (code != 10003) {
                            Toast.makeText(DemoApplication.getInstance(), DemoApplication.getInstance().getString(R.string.login_falied_by) + error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
