/*
 * Shows a connection-failure page whose instructions and buttons depend on the scan_type extra,
 * and offers to retry the same method or switch to another. initWidget reads scan_type and
 * errorCode from the launching intent, shows one of three instruction blocks, and opens a dialog
 * for one error code. onViewClicked then reuses that same intent, extras included, to start the
 * next screen, and closes this one.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class NetErrorPageActivity extends CommonActivity {
    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;
    @BindView(R.id.change_connect_way)
    Button change_connect_way;
    /**
     * Copy of the scan_type extra, 0 if absent; it is read by both initWidget and onViewClicked.
     */
    private int scanType;
    @BindView(R.id.ll_bind_device1)
    LinearLayout ll_bind_device1;
    @BindView(R.id.ll_bind_device2)
    LinearLayout ll_bind_device2;
    @BindView(R.id.ll_bind_device3)
    LinearLayout ll_bind_device3;

    private int errorCode;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {

            }
        });
        Intent intent = getIntent();

        scanType = intent.getIntExtra("scan_type", 0);
        errorCode = intent.getIntExtra("errorCode",0);
        // Mode 3 hides the switch button, so that choice is not offered from it.
        if (scanType == 3) {
            change_connect_way.setVisibility(View.GONE);
        }else {
            change_connect_way.setVisibility(View.VISIBLE);
        }
        // Modes 0 and 3 show the first block and mode 2 the second. Every other value, including
        // 1, shows the third.
        if (scanType == 0 || scanType == 3) {
            //wifi
            ll_bind_device1.setVisibility(View.VISIBLE);
            ll_bind_device2.setVisibility(View.GONE);
            ll_bind_device3.setVisibility(View.GONE);
        } else if (scanType == 2) {

            //wire

            ll_bind_device1.setVisibility(View.GONE);
            ll_bind_device2.setVisibility(View.VISIBLE);
            ll_bind_device3.setVisibility(View.GONE);

        } else {
            //other Device

            ll_bind_device1.setVisibility(View.GONE);
            ll_bind_device2.setVisibility(View.GONE);
            ll_bind_device3.setVisibility(View.VISIBLE);
        }
        // Only this code opens the dialog; any other code just shows the page.
        if (errorCode == 2064){

            showErrorAddDevice();
        }
    }
    public void showErrorAddDevice(){
        // The right button's handler has no body, so closing the dialog is left to the dialog
        // class.
        new BaseDialog.Builder()
                .view(R.layout.dialog_common)
                .content(getString(R.string.adding_device_error))
                .leftBtnText(getString(R.string.cancel))
                .rightBtnText(getString(R.string.confirm))
                .clickRight(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .canCancel(false)
                .create().show(getSupportFragmentManager(),"");
    }

    @OnClick({R.id.change_connect_way, R.id.readd})
    public void onViewClicked(View view) {

        // Reusing getIntent() carries the original extras, such as errorCode, into the next
        // screen. Only scan_type is overwritten, and only when switching from mode 0.
        Intent intent = getIntent();
        switch (view.getId()) {
            case R.id.change_connect_way:
                // From mode 0 the switch goes to ConnectWifiStepActivity as mode 3. From any other
                // visible mode it goes to AddMyDeviceActivity with scan_type unchanged.
                if (scanType == 0) {

                    intent.setClass(this, ConnectWifiStepActivity.class);
                    intent.putExtra("scan_type",3);
                } else {
                    intent.setClass(this, AddMyDeviceActivity.class);

                }
                startActivity(intent);
                finish();
                break;
            case R.id.readd:

                // Retry returns to the screen for the current mode: 0 and 3 to
                // ConnectWifiStepActivity, 2 to WireNetWorkAddDeviceActivity, 1 to ScanActivity.
                if (scanType == 0 || scanType == 3) {
                    intent.setClass(this, ConnectWifiStepActivity.class);
                } else {
                    if (scanType == 2) {
                        //wire

                        intent.setClass(this, WireNetWorkAddDeviceActivity.class);
                    } else if (scanType == 1) {
                        //other Device

                        intent.setClass(this, ScanActivity.class);
                    }
                }
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_net_error_page;
    }
}
