/*
 * Stand-in for the cloud's MQTT message channel, which can't be had here: it keeps whether the
 * channel is connected and with which app key, and while it is, hands each message the cloud
 * pushes (the camera stand-in's property changes) to the registered listeners.
 */
package com.aliyun.iotx.linkvision.mqtt;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();
    private final List<IMobileMsgListener> listeners = new CopyOnWriteArrayList<>();
    private String appKey;

    public interface IMobileMsgListener {
        void onCommand(String topic, String msg);
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored and no connection is made here; only the app key is kept, which
     * push() checks before it hands a message on, whereas the SDK's channel connects to the cloud
     * over MQTT.
     */
    public void init(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void disconnect() {
        appKey = null;
    }

    public void registerMobileMsgListener(IMobileMsgListener listener) {
        listeners.add(listener);
    }

    public void unRegisterMobileMsgListener(IMobileMsgListener listener) {
        listeners.remove(listener);
    }

    /** A message the cloud sends on a topic. */
    public void push(String topic, String msg) {
        if (appKey != null) {
            for (IMobileMsgListener listener : listeners) {
                listener.onCommand(topic, msg);
            }
        }
    }
}
