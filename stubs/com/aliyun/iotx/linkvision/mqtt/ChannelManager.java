/*
 * Stand-in for the cloud's MQTT message channel, which can't be had here: it keeps whether the
 * channel is connected and with which app key.
 */
package com.aliyun.iotx.linkvision.mqtt;

import android.content.Context;

public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();
    private String appKey;

    public interface IMobileMsgListener {
        void onCommand(String topic, String msg);
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void disconnect() {
        appKey = null;
    }
}
