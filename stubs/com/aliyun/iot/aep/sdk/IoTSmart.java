/*
 * Stand-in for the IoT platform SDK's entry point, which no registry serves. init keeps the
 * configuration and installs the sign-in stand-in's login adapter, as the real SDK sets up login.
 */
package com.aliyun.iot.aep.sdk;

import android.app.Application;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;

public class IoTSmart {
    private static InitConfig config;
    private static String productScope;
    private static String authCode;

    public static void init(Application application) {
        init(application, new InitConfig());
    }

    public static void init(Application application, InitConfig initConfig) {
        config = initConfig;
        LoginBusiness.init(new OALoginAdapter(application));
    }

    public static void setProductScope(String scope) {
        productScope = scope;
    }

    public static void setAuthCode(String code) {
        authCode = code;
    }

    /** The app key that init was given, or null before init. */
    public static String getAppKey() {
        return config == null || config.appKeyConfig == null ? null : config.appKeyConfig.appKey;
    }

    public static class InitConfig {
        int regionType;
        boolean debug;
        AppKeyConfig appKeyConfig;
        PushConfig pushConfig;

        public InitConfig setRegionType(int regionType) {
            this.regionType = regionType;
            return this;
        }

        public InitConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitConfig setAppKeyConfig(AppKeyConfig appKeyConfig) {
            this.appKeyConfig = appKeyConfig;
            return this;
        }

        public InitConfig setPushConfig(PushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }
    }

    public static class AppKeyConfig {
        public String appKey;
        public String appSecret;
    }

    public static class PushConfig {
        public String xiaomiAppId;
        public String xiaomiAppkey;
        public String oppoAppKey;
        public String oppoAppSecret;
    }
}
