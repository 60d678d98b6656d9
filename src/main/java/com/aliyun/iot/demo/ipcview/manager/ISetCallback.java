/*
 * Callers get onSucceed or onFailed; neither method carries any detail.
 */
package com.aliyun.iot.demo.ipcview.manager;

/**
 * The outcome of a camera read or write made through SettingsCtrl.
 */
public interface ISetCallback {
    void onSucceed();

    void onFailed();
}
