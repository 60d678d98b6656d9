package com.aliyun.iot.ilop.demo.utils;

/**
 * The app's log lines: the camera module's LogEx under the app's package.
 */
public class LogEx extends com.aliyun.iot.demo.ipcview.utils.LogEx {
}
