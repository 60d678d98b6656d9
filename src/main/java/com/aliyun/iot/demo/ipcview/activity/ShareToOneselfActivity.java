/*
 * Lets the user share one device with another account, entered as a mobile number. start puts the
 * device's iotId into the intent, initArgs reads it back, and initWidget wires the share button to
 * shareDevice once the field is non-empty. shareDevice shows a progress dialog and sends a single
 * HTTPS request through the IoT API client. Each callback posts to the main thread through
 * mHandler, then dismisses the progress dialog and reports the outcome in a dialog built by
 * showMyDialog. Both steps run only while the activity is not finishing.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.dialog.AlertDialogView;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareToOneselfActivity extends CommonActivity {
    EditText et_phone;
    Button bt_share;
    TitleView fl_titlebar;

    /**
     * Built with no looper argument, so it binds to the looper of the thread that constructs the
     * activity, which for activities is the main thread. The API callbacks post through it before
     * touching dialogs or views.
     */
    private Handler mHandler = new Handler();
    private String iotId;

    /**
     * The iotId is stored under the "iotId" key that initArgs reads. If the extra is absent,
     * getStringExtra yields null, and that null becomes the only entry of the shared device list.
     */
    public static void start(Context context, String iotId) {
        Intent intent = new Intent(context, ShareToOneselfActivity.class);
        intent.putExtra("iotId", iotId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_share_to_oneself;
    }

    @Override
    protected boolean initArgs(Intent intent) {
        iotId = intent.getStringExtra("iotId");
        return super.initArgs(intent);
    }

    @Override
    protected void initWidget(final Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        et_phone = findViewById(R.id.et_phone);
        bt_share = findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only null or zero-length text. Spaces or any other
                // characters are passed on unchecked for the server to judge.
                String phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getActivity(), R.string.share_user_null_error, Toast.LENGTH_SHORT).show();
                } else {
                    //执行相关操作
                    shareDevice(phone, iotId);
                }
            }
        });

        fl_titlebar = findViewById(R.id.fl_titlebar);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                finish();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });

    }

    /**
     * EN：sharing the device to other account
     * <p>
     * CN：分享设备给其他账号
     */
    private void shareDevice(final String accountAttr, String iotId) {
        // The progress dialog opened here is closed only inside the UI-thread runnables posted by
        // the callbacks below, and only if the activity is not finishing when they run.
        showProgressDialog();
        //实例化集合
        final List<String> list = new ArrayList<>();
        // A one-element list, so each share request covers exactly one device.
        list.add(iotId);
        //path
        String path = "/uc/shareDevicesAndScenes";
        // accountAttrType is fixed to MOBILE below, so whatever the user typed is always sent as a
        // phone number.
        Map<String, Object> params = new HashMap<>();
        //EN：Primary Account/Sub-Account/Mobile/Email
        //CN：主账号/子账号/手机号/邮箱
        params.put("accountAttr", accountAttr);
        //EN：MOBILE/EMAIL/USER_ID/SUB_ACCOUNT
        //CN：手机号/邮箱/主账号Id/子账号
        params.put("accountAttrType", "MOBILE");
        //list type 设备Id列表
        params.put("iotIdList", list);

        IoTRequest ioTRequest;
        IoTRequestBuilder builder;
        builder = new IoTRequestBuilder();
        //EN：set params
        //CN：设置参数
        builder.setPath(path).setScheme(Scheme.HTTPS).setApiVersion("1.0.2").setAuthType("iotAuth").setParams(params);

        //EN：Build ioTRequest
        //CN：创建请求
        ioTRequest = builder.build();
        // A new client is obtained for each request, and the reply is handled in the callback
        // passed to send.
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Errors raised while sending end up here. The user sees only the generic failure
                // strings and never the exception text.
                LogEx.d(true, TAG, "onFailure");
                //UI线程执行相关操作
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (null != activity && !activity.isFinishing()) {
                            dismissProgressDialog();
                            showMyDialog(getString(R.string.send_fail)
                                    , getString(R.string.share_failed2));
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, final IoTResponse ioTResponse) {
                final int code = ioTResponse.getCode();
                Log.e(TAG, "shareDevice onResponse: code: " + code);
                // Any code other than 200 counts as a failure. The dialog text defaults to the
                // server's localized message.
                if (code != 200) {
                    //UI线程执行相关操作
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (null != activity && !activity.isFinishing()) {
                                String errorMessage = ioTResponse.getLocalizedMsg();
                                // Two codes replace the server text with app strings. The 2077
                                // string is formatted with the entered number and the app name.
                                if (code == 2077) {
                                    //手机号不合法
                                    errorMessage = getResources().getString(R.string.invite_invalid_user_share, accountAttr, getResources().getString(R.string.app_name));
                                } else if (code == 2086) {
                                    //不能分享给自己
                                    errorMessage = getResources().getString(R.string.no_share_myself);
                                }
                                dismissProgressDialog();
                                showMyDialog(getString(R.string.send_fail)
                                        , errorMessage);
                            }

                        }
                    });
                } else {
                    //UI线程执行相关操作
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (null != activity && !activity.isFinishing()) {
                                dismissProgressDialog();
                                // On success, the entered number is inserted into the confirmation
                                // text.
                                showMyDialog(getString(R.string.send_success)
                                        , getString(R.string.share_succeed2, accountAttr));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a title and message in a dialog that has cancelling switched off and shows the
     * negative button in a fixed colour. Both click handlers are empty, so pressing a button
     * triggers nothing further on this screen.
     */
    private void showMyDialog(String title, String message) {
        AlertDialogView dialog = new AlertDialogView.Builder()
                .title(title)
                .message(message)
                .isAllowCancel(false)
                .isShowNegativeButton(true)
                .build();
        dialog.setNegativeBtnColor(getResources().getColor(R.color.colors_aeb3c0));

        dialog.addOnClickListener(new AlertDialogView.OnClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        });
        // Every result dialog is added to the fragment manager under the same tag, TAG.
        dialog.show(getSupportFragmentManager(), TAG);
    }
}
