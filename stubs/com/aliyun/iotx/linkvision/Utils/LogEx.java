/*
 * Stand-in for the camera SDK's log helper, which no registry serves: writes to Android's log; the
 * first argument switches a line off.
 */
package com.aliyun.iotx.linkvision.Utils;

import android.util.Log;

public class LogEx {
    public static void d(boolean show, String tag, String msg) {
        if (show) {
            Log.d(tag, msg);
        }
    }

    public static void e(boolean show, String tag, String msg) {
        if (show) {
            Log.e(tag, msg);
        }
    }
}
