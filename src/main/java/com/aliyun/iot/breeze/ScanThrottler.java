/*
 * Warns when five scan starts on API 24 or later fall within 30 seconds, using a static sliding
 * window of the latest start times; it never delays or rejects a scan.
 */
package com.aliyun.iot.breeze;

import android.os.Build;

import com.aliyun.iot.ble.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ScanThrottler {
    private static List<Long> timestamps = new ArrayList<>();

    public static void throttle() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        //通常只需要记录5次扫描的时间戳即可
        if (timestamps.size() >= 5) {
            // Dropping the oldest entry before adding keeps the window at five.
            timestamps.remove(0);
        }
        timestamps.add(System.currentTimeMillis());

        if (timestamps.size() > 5) {
            Log.w("ScanThrottler", "invalid scan count:" + timestamps.size());
        }

        //最近1次与最早的1次小于30s内进行5次扫描，即触发限速
        long interval = timestamps.get(timestamps.size() - 1) - timestamps.get(0);
        // Starts at 0, 5, 10, 15 and 20 s span 20000 ms and warn; a sixth at 40 s spans 35000 ms
        // and does not.
        if (timestamps.size() == 5 && interval <= 30 * 1000) {
            Log.w("ScanThrottler", "scan too many frequently. scan:" + timestamps.size() + " in " + interval + "ms");
        }
    }
}
