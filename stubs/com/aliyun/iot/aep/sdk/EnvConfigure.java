/*
 * Stand-in for the IoT platform SDK's environment settings, which no registry serves: KEY_APPKEY
 * is the app key IoTSmart was given.
 */
package com.aliyun.iot.aep.sdk;

public class EnvConfigure {
    public static String getEnvArg(String key) {
        return "KEY_APPKEY".equals(key) ? IoTSmart.getAppKey() : null;
    }
}
