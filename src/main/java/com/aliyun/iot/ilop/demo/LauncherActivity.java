/*
 * Starts the SDKs through DemoApplication.initSdks before calling LoginBusiness.login, then
 * finishes at once without waiting for the result. Both login callbacks do nothing, so what
 * follows is left to the login flow. The cast needs the app's Application class to be
 * DemoApplication.
 */
package com.aliyun.iot.ilop.demo;

import android.app.Activity;
import android.os.Bundle;

import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

/**
 * The app's start: brings up the SDKs and asks for login. The login page goes on to the main
 * screen, at once when a session is kept.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DemoApplication) getApplication()).initSdks();
        LoginBusiness.login(new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
            }

            @Override
            public void onLoginFailed(int code, String error) {
            }
        });
        finish();
    }
}
