/*
 * Wraps the camera list for posting. The list reference is kept as given, so later changes by its
 * owner show through getData.
 */
package com.aliyun.iot.demo.ipcview.beans.event;

import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;

import java.util.List;

/**
 * The account's cameras, posted sticky by the home tab whenever its list changes.
 */
public class DeviceInfoBeans {
    private final List<DeviceInfoBean> data;

    public DeviceInfoBeans(List<DeviceInfoBean> data) {
        this.data = data;
    }

    public List<DeviceInfoBean> getData() {
        return data;
    }
}
