/*
 * A BroadcastReceiver that ignores the intent's contents and reads the state afresh from
 * NetworkUtil on each broadcast, handing it to the listener given at construction.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener the network state after each connectivity change.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private final NetWorkChangeListener listener;

    public NetWorkStateReceiver(NetWorkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.stateChanged(NetworkUtil.getCurrentNetworkState(context));
    }
}
