package com.aliyun.iot.ilop.demo.page.yunservice;

import android.content.Intent;

import com.aliyun.iot.demo.ipcview.activity.YunWebviewActivity;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.globalpat.philipscamera.R;

/**
 * Buying cloud storage for the camera of the extras iotId, pk and dn: the mall's page for it, the
 * address the home tab's cloud-storage button opens.
 */
public class PayYunServiceActivity extends YunWebviewActivity {

    @Override
    protected boolean initArgs(Intent intent) {
        intent.putExtra("go2Url", "https://api.cloud.example/iot-cloud-api/commodityOptional?iotId="
                + intent.getStringExtra("iotId") + "&userName=" + Utils.getUserPhone() + "&appId=YOUR_APP_ID&isZero=1&deviceName="
                + intent.getStringExtra("dn") + "&pk=" + intent.getStringExtra("pk") + "&appVersion=" + Utils.getVersion(this));
        intent.putExtra("title", getString(R.string.cloud_storage));
        return super.initArgs(intent);
    }
}
