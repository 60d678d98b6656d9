/*
 * Base activity for device-setup pages: it turns off the swipe-back gesture and sends the back key
 * to a confirmation dialog. Confirming calls the onViewBack hook, which is empty here for
 * subclasses to override, and then starts MainActivity. Subclasses supply their layout through
 * getContentLayoutId, which returns 0 here.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.view.View;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.globalpat.philipscamera.R;

/**
 * 配网流程公共页面
 */
public abstract class AddDevicePublicPage extends CommonActivity {


    @Override
    protected void initData() {
        super.initData();
        //禁用滑动返回
        mSwipeBackLayout.setEnableGesture(false);
    }

    @Override
    public void onBackPressed() {
        showExitAddDevice();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    /**
     * Called only from the exit dialog's confirm button, just before MainActivity starts.
     */
    public void onViewBack() {

    }

    public void showExitAddDevice() {
        BaseDialog dialog = new BaseDialog.Builder()
                .view(R.layout.dialog_common)
                .content(getString(R.string.adding_device_sure_exit))
                .leftBtnText(getString(R.string.cancel))
                .rightBtnText(getString(R.string.confirm))
                .clickRight(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hook runs before MainActivity starts, and this page is not finished
                        // here.
                        onViewBack();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                    }
                })
                .canCancel(false)
                .create();
        dialog.show(getSupportFragmentManager(), "");
    }

}
