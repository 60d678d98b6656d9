/*
 * Stand-in for the analytics SDK's set-up. The served SDK's classes fail the JVM's bytecode
 * verifier, so it cannot run under Robolectric; this one keeps the set-up and reports nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }

    /**
     * Does nothing here, unlike the SDK's own call, which turns its log output on or off.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean processEvent) {
    }
}
