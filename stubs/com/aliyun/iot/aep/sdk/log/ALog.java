/*
 * Stand-in for the IoT platform SDK's log helper, which no registry serves: it writes to Android's
 * log.
 */
package com.aliyun.iot.aep.sdk.log;

import android.util.Log;

public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
