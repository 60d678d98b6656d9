/*
 * Sets RESULT_OK the first time the parent turns Next on; if the user leaves earlier, no result is
 * set.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

/**
 * Wi-Fi setup for a caller that waits for the result (InputWifiActivity): as
 * WifiScanAddDeviceActivity, and RESULT_OK once the camera is bound, which is when Next turns on.
 */
public class WifiScanActivity extends WifiScanAddDeviceActivity {

    @Override
    public void setNextEnable(boolean enable) {
        super.setNextEnable(enable);
        // The parent may also call with false, which leaves an earlier RESULT_OK in place.
        if (enable) {
            setResult(RESULT_OK);
        }
    }
}
