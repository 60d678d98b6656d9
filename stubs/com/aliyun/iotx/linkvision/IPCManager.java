/*
 * Stand-in for the camera SDK's entry point, which no registry serves. getDevice hands out the
 * device stand-in of a camera of the cloud stand-in.
 */
package com.aliyun.iotx.linkvision;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;

public class IPCManager {
    private static final IPCManager INSTANCE = new IPCManager();

    public static IPCManager getInstance() {
        return INSTANCE;
    }

    public IPCDevice getDevice(String iotId) {
        return new IPCDevice(iotId);
    }

    /** Opens the camera's panel; fails for a camera the cloud does not know. */
    public IPCDevice getDevice(final String iotId, final IPanelCallback callback) {
        IPCDevice device = new IPCDevice(iotId);
        IPCDevice.answer(new Runnable() {
            @Override
            public void run() {
                boolean known = CloudStore.get().device(iotId) != null;
                callback.onComplete(known, known ? "{\"code\":200}" : "{\"code\":404}");
            }
        });
        return device;
    }
}
