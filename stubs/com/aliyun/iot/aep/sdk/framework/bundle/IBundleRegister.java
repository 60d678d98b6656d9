/*
 * Stand-in for the IoT app framework's page-registration callback, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.framework.bundle;

import android.app.Application;

public interface IBundleRegister {
    void registerPage(Application application, PageConfigure pageConfigure);
}
