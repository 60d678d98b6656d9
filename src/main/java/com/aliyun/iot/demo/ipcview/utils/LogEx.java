/*
 * Thin wrappers over android.util.Log; d and e drop the line when show is false, while i always
 * logs.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.util.Log;

/**
 * Log lines of the camera module; the first argument of d and e switches a line off.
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

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
