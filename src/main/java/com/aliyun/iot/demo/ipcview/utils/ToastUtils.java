/*
 * Shows short toasts through one shared Toast, changing its text in place rather than creating a
 * new one for each message.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;
    private static CharSequence info = "";
    private static long  previousTime;
    private static long  currentTime;

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, CharSequence text, int duration) {
        try {
            // The Toast is built from the application context of the first caller and kept in the
            // static field for all later calls.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
                toast.show();
                previousTime = System.currentTimeMillis();
            } else {
                currentTime = System.currentTimeMillis();
                // Repeated identical text is shown again only if the clock has advanced past
                // previousTime; new text replaces info and the toast's text before showing.
                if (info.equals(text)) {
                    if (currentTime - previousTime > 0){
                        toast.show();
                    }
                } else {
                    info = text;
                    toast.setText(info);
                    toast.show();
                }
            }
            previousTime = currentTime;
        } catch (Exception e) {
            // Exceptions from the show steps end here and are not rethrown, so callers never see
            // them.
            e.printStackTrace();
        }
    }
}
