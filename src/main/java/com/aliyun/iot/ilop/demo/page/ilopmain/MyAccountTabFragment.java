package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.demo.ipcview.base.ActivityManager;
import com.aliyun.iot.demo.ipcview.base.CommonFragment;
import com.aliyun.iot.ilop.demo.DemoApplication;
import com.aliyun.iot.ilop.demo.page.about.SafeAccountActivity;
import com.aliyun.iot.ilop.demo.page.add_device.AddDeviceInstructionActivity;
import com.globalpat.philipscamera.R;

/**
 * The account tab: who is signed in, account safety, about the app, adding a camera through its
 * hotspot, and log out.
 */
public class MyAccountTabFragment extends CommonFragment {
    TextView myUserNameTV;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_account;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        UserInfo userInfo = LoginBusiness.getUserInfo();
        myUserNameTV.setText(userInfo == null ? "" : userInfo.userNick);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account_safe:
                SafeAccountActivity.start(getActivity());
                break;
            case R.id.ll_about_app:
                AboutAppActivity.start(getActivity());
                break;
            case R.id.ll_ap_wifi:
                // Through the camera's hotspot the phone's own Wi-Fi name is not the home one, so
                // the Wi-Fi page lets the user type it.
                startActivity(new Intent(getActivity(), AddDeviceInstructionActivity.class).putExtra("wifiType", "apWifi"));
                break;
            case R.id.ll_exit:
            case R.id.bt_exit:
                logout();
                break;
        }
    }

    /**
     * Stops push, ends the session, closes every page and opens the login page.
     */
    private void logout() {
        ((DemoApplication) DemoApplication.getInstance()).stopPushAndDisconnect();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                ActivityManager.getInstance().clear();
                LoginBusiness.login(new ILoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                    }

                    @Override
                    public void onLoginFailed(int code, String error) {
                    }
                });
            }

            @Override
            public void onLogoutFailed(int code, String error) {
                Toast.makeText(DemoApplication.getInstance(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
