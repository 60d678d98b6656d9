/*
 * Immutable event holding only the iotId of the camera to drop.
 */
package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * Posted when a camera has left the account, so its card goes.
 */
public class CameraRemove {
    private final String iotId;

    public CameraRemove(String iotId) {
        this.iotId = iotId;
    }

    public String getIotId() {
        return iotId;
    }
}
