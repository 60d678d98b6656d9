/*
 * Reads and writes one private SharedPreferences file, sp_util, which is opened again on each
 * call; strings and booleans share its keys.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the app keeps, such as a Wi-Fi's password under its name or whether the agreement
 * was accepted.
 */
public class SpUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
