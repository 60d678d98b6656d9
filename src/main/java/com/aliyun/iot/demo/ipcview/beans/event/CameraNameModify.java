/*
 * Immutable event holding a camera's iotId and its new name, both fixed at construction.
 */
package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * Posted when a camera has a new name, so its card shows it.
 */
public class CameraNameModify {
    private final String iotId;
    private final String name;

    public CameraNameModify(String iotId, String name) {
        this.iotId = iotId;
        this.name = name;
    }

    public String getIotId() {
        return iotId;
    }

    public String getName() {
        return name;
    }
}
