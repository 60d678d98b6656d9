/*
 * Callback through which NetWorkStateReceiver hands each new network state to its owner.
 */
package com.aliyun.iot.demo.ipcview.utils;

public interface NetWorkChangeListener {
    void stateChanged(NetworkStateEnum newNetWorkState);
}
