/*
 * Three values passed to NetWorkChangeListener.stateChanged by NetWorkStateReceiver.
 */
package com.aliyun.iot.demo.ipcview.utils;

/**
 * The kind of network the device is on, as NetworkUtil reports it.
 */
public enum NetworkStateEnum {
    NONE,
    WIFI,
    MOBILE
}
