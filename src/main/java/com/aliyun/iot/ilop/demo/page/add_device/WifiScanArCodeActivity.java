/*
 * The token and the QR payload are built once in initWidget and kept for the life of the page, so
 * every display of the code carries the same token. Pressing Next opens the dialog and starts a
 * local discovery over every discovery type. The first reported device whose token matches stops
 * the discovery and is bound through ScanActivity.sendBind(). The bind answer comes back on the UI
 * thread. Success and every failure path finish the page, and failAddDevice() guards against
 * running twice.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshDevices;
import com.aliyun.iot.demo.ipcview.dialog.ScanARCodeDialog;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.utils.MathUtils;
import com.globalpat.philipscamera.R;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumSet;
import java.util.List;

/**
 * Wi-Fi setup by QR code (scan_type 3): the Wi-Fi (wifiSSid, wifiPwd) and a new bind token go into
 * a QR code that LargerScanArcodeActivity shows full screen for the camera to read. Once the camera
 * has beeped, ScanARCodeDialog waits while the camera comes online on the local network with that
 * token; it is bound and the user goes on to name it. The dialog's time-out, or a bind the cloud
 * refuses, leads to the error page with this page's extras.
 */
public class WifiScanArCodeActivity extends AddDevicePublicPage {
    /**
     * Made once per page; a camera that reports this token is taken to be the one that read the QR
     * code.
     */
    private String token;
    /**
     * The text shown as the QR code, built once from the Wi-Fi extras and the token.
     */
    private String qrCodeJson;
    /**
     * The dialog of the latest Next press; failAddDevice() and a successful bind dismiss it.
     */
    private ScanARCodeDialog dialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wifi_scan_arcode;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        token = MathUtils.randomHexString(16);
        JSONObject code = new JSONObject();
        code.put("ssid", getIntent().getStringExtra("wifiSSid"));
        code.put("password", getIntent().getStringExtra("wifiPwd"));
        code.put("token", token);
        // Example of the payload's shape: {"ssid":"home","password":"pw","token":"<the token>"}; a
        // missing extra goes in as null.
        qrCodeJson = code.toJSONString();
        ((TitleView) findViewById(R.id.fl_titlebar)).setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void OnRightClick(View view) {
            }
        });
        // Each press shows the same qrCodeJson, so going back and showing the code again does not
        // change the token.
        findViewById(R.id.bt_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LargerScanArcodeActivity.class).putExtra("qrCodeJson", qrCodeJson));
            }
        });
        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitForCamera();
            }
        });
    }

    private void waitForCamera() {
        dialog = new ScanARCodeDialog(this);
        // The dialog reports its time-out through onError, which ends the setup on the error page.
        dialog.setOnErrorListener(new ScanARCodeDialog.OnErrorListener() {
            @Override
            public void onError() {
                failAddDevice();
            }
        });
        // Every close of the dialog, a cancel too, ends the search.
        dialog.setOnViewClick(new ScanARCodeDialog.OnViewClick() {
            @Override
            public void onDismiss() {
                LocalDeviceMgr.getInstance().stopDiscovery();
            }
        });
        dialog.show();
        // Any discovery type may report the camera. Each callback brings a batch of devices, and
        // every device in it is checked.
        LocalDeviceMgr.getInstance().startDiscovery(this, EnumSet.allOf(DiscoveryType.class), null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> list) {
                for (DeviceInfo info : list) {
                    // Only the camera that reports this page's token is bound; other devices seen
                    // on the network are skipped.
                    if (token.equals(info.token)) {
                        // Discovery is stopped before bind(), so a later report of the same camera
                        // cannot start a second bind.
                        LocalDeviceMgr.getInstance().stopDiscovery();
                        bind(info);
                        return;
                    }
                }
            }
        });
    }

    private void bind(DeviceInfo info) {
        // Uses the same cloud bind request as the QR scan page, with the values the camera
        // reported on the local network.
        ScanActivity.sendBind(info.productKey, info.deviceName, info.token, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        failAddDevice();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same test as in ScanActivity: code 200 and String data (the iotId), or
                        // the setup fails.
                        if (response.getCode() != 200 || !(response.getData() instanceof String)) {
                            failAddDevice();
                            return;
                        }
                        // The dialog may have timed out while the answer was on its way.
                        if (isFinishing()) {
                            return;
                        }
                        EventBus.getDefault().post(new RefreshDevices());
                        startActivity(new Intent(getActivity(), BindDeviceResultActivity.class)
                                .putExtra("iotId", (String) response.getData()));
                        // Dismissing the dialog runs its onDismiss, which calls stopDiscovery
                        // again after it has already been stopped.
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The isFinishing() check makes the first failure win. Once a time-out has finished the page,
     * a failed bind that arrives later opens no second error page.
     */
    private void failAddDevice() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(getIntent()).setClass(this, NetErrorPageActivity.class));
        // The dialog may already be closed, for example after its own time-out, so it is dismissed
        // only while it still shows.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

    @Override
    public void onViewBack() {
        super.onViewBack();
        // Leaving the page stops a search that may still be running.
        LocalDeviceMgr.getInstance().stopDiscovery();
    }
}
