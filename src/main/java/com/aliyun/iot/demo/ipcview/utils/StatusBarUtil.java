/*
 * Switches the light-status-bar flag on the window's decor view and leaves its other system UI
 * flags as they are.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * The status bar's look.
 */
public class StatusBarUtil {
    /**
     * Dark icons on a light bar when light is true, light icons otherwise (Android 6 and later).
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets the one bit and AND with its complement clears it, so the other bits already in
        // flags survive.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
