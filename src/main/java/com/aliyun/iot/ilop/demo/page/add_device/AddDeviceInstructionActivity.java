/*
 * Shows the instruction step of device setup. It reads scan_type from the launching intent in
 * initArgs and uses it to choose the next-button label. Next works only with location services on:
 * it then forwards scan_type, pk and wifiType to ConnectWifiStepActivity for a result under
 * REQUEST_CODE_SCAN_DEVICE; otherwise it shows a dialog whose right button opens the system
 * location settings. Back, from both the title bar and the system key, just finishes the page and
 * skips the base page's exit confirmation.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.demo.ipcview.dialog.PromoptDialog;
import com.aliyun.iot.demo.ipcview.utils.AlertDialogUtil;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.utils.SystemUtil;
import com.globalpat.philipscamera.R;

public class AddDeviceInstructionActivity extends AddDevicePublicPage {

    @BindView(R.id.bt_next)
    Button bt_next;

    @BindView(R.id.tv_title)
    TitleView fl_titlebar;

    /**
     * AddDeviceWayActivity also uses REQUEST_CODE_SCAN_APP when it starts the scanner.
     */
    public static final int REQUEST_CODE_SCAN_APP = 10003;
    public static final int REQUEST_CODE_SCAN_DEVICE = 10004;

    /**
     * Set from the scan_type extra in initArgs; initWidget reads it to label the button, so
     * initArgs must run first.
     */
    private int scanType;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {

            }
        });

        // scan_type 0 or 3 labels the button hear_voice_next_step, and 0 is also what a missing
        // extra gives; every other value gets connect_network.
        if (scanType == 0 || scanType == 3) {
            bt_next.setText(R.string.hear_voice_next_step);
        } else {
            bt_next.setText(R.string.connect_network);
        }
        bt_next.setEnabled(true);

        autoOpenWifi();
    }

    public void autoOpenWifi() {
    }

    @OnClick({R.id.tv_error, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // The Wi-Fi step opens only when location is enabled; otherwise the user is
                // pointed to settings and has to tap next again after returning.
                if (SystemUtil.isLocationEnabled(getApplicationContext())) {
                    Intent intent = new Intent(getActivity(), ConnectWifiStepActivity.class);
                    intent.putExtra("scan_type", scanType);
                    // pk and wifiType come unchanged from this activity's own intent and are null
                    // when absent.
                    intent.putExtra("pk", getIntent().getStringExtra("pk"));
                    intent.putExtra("wifiType", getIntent().getStringExtra("wifiType"));
                    startActivityForResult(intent, REQUEST_CODE_SCAN_DEVICE);
                } else {
                    // A hard-coded title and right-button text are used here; the left button has
                    // no action of its own.
                    AlertDialogUtil.show(getActivity(), "定位服务授权提示", getResources().getString(R.string.permission_location, getResources().getString(R.string.app_name)), getString(R.string.cancel), "去设置", new PromoptDialog.OnViewClick() {
                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.tv_error:
                // The reset guide opens without a result.
                startActivity(new Intent(this, GuideResetActivity.class));
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_device_instruction;
    }

    @Override
    protected boolean initArgs(Intent intent) {
        // scan_type defaults to 0 when the extra is absent.
        scanType = intent.getIntExtra("scan_type", 0);
        return super.initArgs(intent);
    }
}
