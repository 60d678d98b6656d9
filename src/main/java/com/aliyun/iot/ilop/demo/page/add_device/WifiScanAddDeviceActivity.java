package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.os.Bundle;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.iot.ilop.demo.utils.MathUtils;

/**
 * Wi-Fi setup by broadcast (scan_type 0): sends the cameras that wait for a network the Wi-Fi
 * (wifiSSid, wifiPwd) and a new bind token, then finds the camera on the local network and binds
 * it as the wired setup does. A time-out leads to the error page with this page's extras, so a
 * retry fills the Wi-Fi in again.
 */
public class WifiScanAddDeviceActivity extends WireNetWorkAddDeviceActivity {

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        AddDeviceBiz.getInstance().startAddDevice(getIntent().getStringExtra("wifiSSid"),
                getIntent().getStringExtra("wifiPwd"), MathUtils.randomHexString(16));
        super.initWidget(savedInstanceState);
    }

    @Override
    public void stopFindDevice() {
        super.stopFindDevice();
        AddDeviceBiz.getInstance().stopAddDevice();
    }

    @Override
    public void failAddDeviceAndGo2ErrorPage() {
        stopFindDevice();
        startActivity(new Intent(getIntent()).setClass(this, NetErrorPageActivity.class));
        finish();
    }
}
