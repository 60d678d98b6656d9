/*
 * Stand-in for the IoT platform SDK's credential manager, which no registry serves. It keeps the
 * listener to tell when the IoT token becomes invalid; this stand-in's tokens never do.
 */
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.app.Application;

public class IoTCredentialManageImpl {
    private static IoTCredentialManageImpl instance;
    private IoTTokenInvalidListener listener;

    public interface IoTTokenInvalidListener {
        void onIoTTokenInvalid();
    }

    public static synchronized IoTCredentialManageImpl getInstance(Application application) {
        if (instance == null) {
            instance = new IoTCredentialManageImpl();
        }
        return instance;
    }

    public void setIotTokenInvalidListener(IoTTokenInvalidListener listener) {
        this.listener = listener;
    }
}
