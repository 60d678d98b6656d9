/*
 * Stand-in for the device SDK's panel callback, which no registry serves. data is JSON text:
 * {"code": 200, "data": ...}.
 */
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {
    void onComplete(boolean success, Object data);
}
