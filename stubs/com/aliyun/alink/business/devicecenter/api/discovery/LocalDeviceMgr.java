/*
 * Stand-in for the device-center SDK's local-network discovery, which no registry serves. It
 * looks twice a second for the cameras of the cloud stand-in that are on the phone's local
 * network, and reports each one once per discovery, on the main thread, as it appears.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    private Timer timer;

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    public synchronized void startDiscovery(Context context, EnumSet<DiscoveryType> types, Object options,
                                            final IDeviceDiscoveryListener listener) {
        stopDiscovery();
        final Set<String> reported = new HashSet<>();
        final Handler main = new Handler(Looper.getMainLooper());
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final List<DeviceInfo> found = new ArrayList<>();
                for (CloudStore.Device camera : CloudStore.get().localCameras()) {
                    if (reported.add(camera.iotId)) {
                        DeviceInfo info = new DeviceInfo();
                        info.productKey = camera.productKey;
                        info.deviceName = camera.deviceName;
                        info.token = camera.token;
                        found.add(info);
                    }
                }
                if (!found.isEmpty()) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDeviceFound(DiscoveryType.LOCAL_ONLINE_DEVICE, found);
                        }
                    });
                }
            }
        }, 0, 500);
    }

    public synchronized void stopDiscovery() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
