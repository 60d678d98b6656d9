/*
 * Starts the broadcast with the Wi-Fi from the extras and a fresh token before the parent's
 * wired-setup code runs. The parent then does the search, and isWanted() limits it to the camera
 * that reports this token. stopFindDevice() ends the parent's search and the broadcast together.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.os.Bundle;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.ilop.demo.utils.MathUtils;

/**
 * Wi-Fi setup by broadcast (scan_type 0): sends the cameras that wait for a network the Wi-Fi
 * (wifiSSid, wifiPwd) and a new bind token, then finds the camera on the local network that holds
 * that token and binds it as the wired setup does. A time-out leads to the error page with this page's extras, so a
 * retry fills the Wi-Fi in again.
 */
public class WifiScanAddDeviceActivity extends WireNetWorkAddDeviceActivity {

    private String token;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // The token is made and the broadcast started before super.initWidget, so both are ready
        // before the parent's setup, which may already search and call isWanted().
        token = MathUtils.randomHexString(16);
        AddDeviceBiz.getInstance().startAddDevice(getIntent().getStringExtra("wifiSSid"),
                getIntent().getStringExtra("wifiPwd"), token);
        super.initWidget(savedInstanceState);
    }

    @Override
    protected boolean isWanted(DeviceInfo deviceInfo) {
        // Calling equals on token, not on deviceInfo.token, makes a device that reports no token
        // simply not wanted.
        return token.equals(deviceInfo.token);
    }

    @Override
    public void stopFindDevice() {
        super.stopFindDevice();
        // The broadcast stops every time the search stops, so it never goes on after this page has
        // given up.
        AddDeviceBiz.getInstance().stopAddDevice();
    }

    @Override
    public void failAddDeviceAndGo2ErrorPage() {
        stopFindDevice();
        // Copying the intent passes every extra of this page (the Wi-Fi included) to the error
        // page; only the target class changes.
        startActivity(new Intent(getIntent()).setClass(this, NetErrorPageActivity.class));
        finish();
    }
}
