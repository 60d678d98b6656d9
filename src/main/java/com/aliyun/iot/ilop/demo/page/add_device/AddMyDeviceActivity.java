/*
 * Offers four ways to add a device, each opening a different screen, and passes a successful
 * result back to its own caller. onViewClicked runs when one of the four rows is tapped and picks
 * the target activity and a "scan_type" extra for that row. Two of the rows also forward the "pk"
 * extra this screen was started with. The scanner row needs camera permission, and if it must be
 * requested, onRequestPermissionsResult opens the scanner after the user grants it. Every launch
 * uses request code 0x1113, and onActivityResult finishes this screen with RESULT_OK and the
 * child's data.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

/**
 * 添加设备
 */
public class AddMyDeviceActivity extends AddDevicePublicPage {

    @BindView(R.id.tv_title)
    TitleView tv_title;


    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        tv_title.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.ll_have_net_add, R.id.ll_app_device, R.id.ll_device_device, R.id.ll_qr_code_add})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_have_net_add:
                // Without camera permission the scanner is not opened here. The permission is
                // requested under code 0x1112 and the method returns, leaving
                // onRequestPermissionsResult to start the scanner.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 0x1112);
                    return;
                }
                intent = new Intent(getActivity(), ScanActivity.class);
                break;
            case R.id.ll_app_device:
                 intent = new Intent(getActivity(), WireNetWorkAddDeviceActivity.class);
                 intent.putExtra("scan_type", 2);
                break;
            case R.id.ll_device_device:
                 intent = new Intent(getActivity(), AddDeviceInstructionActivity.class);
                 intent.putExtra("scan_type", 0);
                intent.putExtra("pk", getIntent().getStringExtra("pk"));
                break;
            case R.id.ll_qr_code_add:
                intent = new Intent(getActivity(), AddDeviceInstructionActivity.class);
                intent.putExtra("scan_type", 3);
                intent.putExtra("pk", getIntent().getStringExtra("pk"));
                break;
        }
        // All four options share request code 0x1113, so onActivityResult cannot tell which screen
        // answered.
        startActivityForResult(intent, 0x1113);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_my_device;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child returning RESULT_OK ends this screen and relays its data unchanged. Other
        // results leave this screen open so the user can pick another option.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked because the request under 0x1112 asks for CAMERA
        // alone. A denial does nothing.
        if (requestCode == 0x1112 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), 0x1113);
        }

    }
}
