package com.aliyun.iot.demo.ipcview.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Texts the camera module keeps, such as a Wi-Fi's password under its name.
 */
public class SpUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ipc_sp_util", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
