/*
 * The last step after binding a camera, where the user can name it and is then returned to the
 * main screen. The user either types a name or picks one of the preset names from
 * R.array.destination, which are shown as selectable tags. Picking a tag copies its text into the
 * name field. On the use button, an empty name goes straight to MainActivity. Otherwise
 * modifyDevName sends the name with the "iotId" extra to the IoT API's /uc/setDeviceNickName. On
 * success it posts RefreshDevices on EventBus and opens MainActivity. On failure it shows a toast
 * through mHandler.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshDevices;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.globalpat.philipscamera.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BindDeviceResultActivity extends CommonActivity {

    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_cam_name)
    EditText etCamName;
    /**
     * The preset names are loaded in initWidget and shared by the tag adapter and the select
     * listener. A tag position is therefore also an index into this array.
     */
    private String[] destination;

    /**
     * The handler is created with the activity on the main thread, so posting toasts to it from
     * the API callbacks shows them on the UI thread.
     */
    private Handler mHandler = new Handler();

    @OnClick(R.id.bt_use)
    public void onViewClicked() {
        String name = etCamName.getText().toString();
        // Only a non-empty name is sent to the server. This screen is not finished in either
        // branch, it just starts MainActivity.
        if (!TextUtils.isEmpty(name)){
            modifyDevName(getIntent().getStringExtra("iotId"), name);
        }else {
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bind_device_result;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        destination = getResources().getStringArray(R.array.destination);
        tagFlowLayout.setAdapter(new TagAdapter(destination) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = new TextView(getActivity());
                // Each tag gets a unique id because the views are built in code rather than
                // inflated from a layout.
                tv.setId(View.generateViewId());
                tv.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.bg_rectangle_gray_empty);
                tv.setPadding(ScreenUtil.dp2Px(getActivity(), 4), ScreenUtil.dp2Px(getActivity(), 2), ScreenUtil.dp2Px(getActivity(), 4), ScreenUtil.dp2Px(getActivity(), 2));
                tv.setGravity(Gravity.CENTER);
                tv.setText(destination[position]);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundResource(R.drawable.bg_rectangle_blue_empty);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(Color.BLACK);
                tv.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.bg_rectangle_gray_empty);
            }
        });

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Only the first position in the set is used. For example, choosing tag 2 sets the
                // field to destination[2] and moves the cursor to its end. An empty set, such as
                // after deselecting, leaves the typed name as it is.
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (iterator.hasNext()) {
                    int position = iterator.next();
                    etCamName.setText(destination[position]);
                    etCamName.setSelection(etCamName.length());
                }
            }
        });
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
     * 修改设备名称
     * @param iotId
     * @param name
     */
    private void modifyDevName(String iotId, final String name) {
        // The progress dialog is dismissed in both the failure and the response callback, so it
        // never stays up after the request completes.
        showProgressDialog();

        // The iotId comes from the "iotId" intent extra, and the nickName is the trimmed-free text
        // exactly as typed.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("nickName", name);
        // The nickname call goes over HTTPS with API version 1.0.2 and iotAuth authentication.
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/uc/setDeviceNickName")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogEx.d(true, TAG, "onFailure");
                dismissProgressDialog();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), getString(R.string.set_failed), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                final int code = ioTResponse.getCode();
                LogEx.d(true, TAG, "modifyDevName onResponse: code: " + code);
                ioTResponse.getLocalizedMsg();
                dismissProgressDialog();
                // Only code 200 counts as success. Any other code shows the same set_failed toast
                // as a transport failure, and the user stays on this screen.
                if (code != 200) {

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), R.string.set_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {

                    // EventBus subscribers are told to refresh devices before MainActivity is
                    // started, so the new nickname can show up in the device list.
                    EventBus.getDefault().post(new RefreshDevices());

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
