/*
 * Settings hub for one camera. start packs the device into the intent, initArgs reads it back, and
 * each row's click opens the matching page with the camera's iotId.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.view.TitleView;

/**
 * A camera's settings: its alarm, its memory card and sharing it. The caller has the camera's
 * properties read into SharePreferenceManager first; the card's capacities are taken from there
 * when its page opens.
 */
public class SettingsActivity extends CommonActivity implements View.OnClickListener {
    private DeviceInfoBean device;

    /**
     * The camera travels under the "device" extra.
     */
    public static void start(Context context, DeviceInfoBean device) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // initArgs reads this same key, so the two must change together.
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected boolean initArgs(Intent intent) {
        // onClick relies on this field being set.
        device = (DeviceInfoBean) intent.getSerializableExtra("device");
        return super.initArgs(intent);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ((TitleView) findViewById(R.id.fl_titlebar)).setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                finish();
            }

            @Override
            public void OnRightClick(View v) {
            }
        });
        // All three rows share this class's onClick, which tells them apart by view id.
        findViewById(R.id.item_alarm_settings).setOnClickListener(this);
        findViewById(R.id.item_storage_status).setOnClickListener(this);
        findViewById(R.id.item_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every page gets the camera by its iotId rather than as the whole device.
        String iotId = device.getIotId();
        if (v.getId() == R.id.item_alarm_settings) {
            MotionDetectActivity.start(this, iotId);
        } else if (v.getId() == R.id.item_storage_status) {
            SharePreferenceManager settings = SharePreferenceManager.getInstance();
            // The capacities are read at click time, so they are only as current as the values the
            // caller last stored.
            StorageStatusActivity.start(this, iotId, settings.getStorageTotalCapacity(iotId),
                    settings.getStorageRemainingCapacity(iotId), device.getDeviceName());
        } else if (v.getId() == R.id.item_share) {
            ShareToOneselfActivity.start(this, iotId);
        }
    }
}
