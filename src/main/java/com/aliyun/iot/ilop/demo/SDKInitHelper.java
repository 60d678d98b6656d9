/*
 * Configures the IoT platform SDK and its account login screens in a fixed three-step order:
 * third-party sign-in ids first, then SDK initialization with app key and push settings, then
 * login adapter and phone-number form settings. preInit and postInit only read or write static
 * settings, and postInit runs after IoTSmart.init, so it works on whatever login adapter
 * LoginBusiness returns at that point.
 */
package com.aliyun.iot.ilop.demo;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;
import com.aliyun.iot.aep.sdk.page.OAMobileCountrySelectorActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.facebook.FacebookSdk;
import com.globalpat.philipscamera.R;

public class SDKInitHelper {
    private static final String TAG = "SDKInitHelper";

    public static void init(AApplication context){
        // A null application skips all three steps.
        if (context == null) {
            return;
        }
        // Sign-in ids are written before IoTSmart.init runs, and postInit comes last so it adjusts
        // the login adapter after init.
        preInit(context);
        onInit(context);
        postInit(context);
    }

    /**
     * sdk初始化之前需要做的操作
     */
    private static void preInit(AApplication context) {
        // Both sign-in ids are read from string resources.
        String googleClientId = context.getString(R.string.server_client_id);
        ConfigManager.getInstance().setGoogleClientId(googleClientId);


        String faceBookId = context.getString(R.string.facebook_app_id);
        FacebookSdk.setApplicationId(faceBookId);
        // The Facebook id is given both to the Facebook SDK and to the account ConfigManager.
        ConfigManager.getInstance().setFacebookId(faceBookId);

    }





    private static void onInitDefault(AApplication context){
        IoTSmart.init(context);
    }

    private static void onInit(AApplication context){
        IoTSmart.InitConfig initConfig = new IoTSmart.InitConfig()
                .setRegionType(1)
                .setDebug(false);

        // 覆盖SDK默认的appKey/appSecret
        IoTSmart.AppKeyConfig appKeyConfig = new IoTSmart.AppKeyConfig();
        appKeyConfig.appKey = "YOUR_APP_KEY";
        appKeyConfig.appSecret = "YOUR_APP_SECRET";
        initConfig.setAppKeyConfig(appKeyConfig);

        IoTSmart.PushConfig pushConfig = new IoTSmart.PushConfig();
        pushConfig.xiaomiAppId = "YOUR_XIAOMI_APP_ID";
        pushConfig.xiaomiAppkey = "YOUR_XIAOMI_APP_KEY";
        pushConfig.oppoAppKey = "YOUR_OPPO_APP_KEY";
        pushConfig.oppoAppSecret = "YOUR_OPPO_APP_SECRET";

        // Key pair and vendor push credentials travel on the same config object, so IoTSmart.init
        // receives them together.
        initConfig.setPushConfig(pushConfig);

        IoTSmart.setProductScope("product_scope_all");

        IoTSmart.setAuthCode("114d");

        // Product scope and auth code are set by the static calls just above, before this call.
        IoTSmart.init(context, initConfig);

    }

    private static void postInit(AApplication context){
        // The adapter is cast to OALoginAdapter; when it is null the default login screen is left
        // unset.
        OALoginAdapter loginAdapter = (OALoginAdapter) LoginBusiness.getLoginAdapter();
        if (loginAdapter != null) {
            loginAdapter.setDefaultLoginClass(OALoginActivity.class);
        }

        // Each of the five account flows below has foreign mobile numbers turned off and gets the
        // same country selector activity.
        OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.ChangeMobileFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.ChangeMobileFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.OneStepMobileRegisterFlow.supportForeignMobileNumbers = false;
        OpenAccountUIConfigs.OneStepMobileRegisterFlow.mobileCountrySelectorActvityClazz = OAMobileCountrySelectorActivity.class;
    }
}
