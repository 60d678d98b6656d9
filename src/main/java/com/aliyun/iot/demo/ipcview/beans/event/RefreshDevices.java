package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * Posted when the account's cameras have changed, so the device list loads them again.
 */
public class RefreshDevices {
}
