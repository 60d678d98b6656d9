package com.aliyun.iot.ilop.demo.utils;

/**
 * The app's stored values: the camera module's SpUtil under the app's package.
 */
public class SpUtil extends com.aliyun.iot.demo.ipcview.utils.SpUtil {
}
