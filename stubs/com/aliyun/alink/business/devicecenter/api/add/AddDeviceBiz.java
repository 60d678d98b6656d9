/*
 * Stand-in for the device-center SDK's Wi-Fi setup, which no registry serves. While it runs it
 * sends the Wi-Fi and a bind token, twice a second, to the cameras near the phone that wait for a
 * network (the cameras of the cloud stand-in).
 */
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;

import java.util.Timer;
import java.util.TimerTask;

public class AddDeviceBiz {
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();

    private Timer timer;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public synchronized void startAddDevice(final String ssid, final String password, final String token) {
        stopAddDevice();
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CloudStore.get().sendWifi(ssid, password, token);
            }
        }, 0, 500);
    }

    public synchronized void stopAddDevice() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
