/*
 * Pixel helpers that read the display metrics of the context's resources.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * Converts dp to whole pixels, rounded to the nearest: 20dp at density 3 gives 60.
     */
    public static int dp2Px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 1.5dp at
        // density 1.5 is 2.25, which gives 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The screen's width and height in pixels.
     */
    public static int[] getDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
