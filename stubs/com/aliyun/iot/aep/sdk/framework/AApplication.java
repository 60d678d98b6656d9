/*
 * Stand-in for the IoT app framework's Application base class, which no registry serves. It keeps
 * the running instance for getInstance().
 */
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;
import android.content.Context;

public class AApplication extends Application {
    private static AApplication instance;

    public static AApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
