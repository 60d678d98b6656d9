package com.aliyun.iot.ilop.demo.utils;

import android.util.Log;

/**
 * Log lines that each call can switch off with its first argument.
 */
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
