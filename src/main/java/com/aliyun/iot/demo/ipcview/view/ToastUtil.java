/*
 * Two overloads of a short toast: a text goes through Toast.makeText, while a custom view is set
 * on a new Toast by hand before it is shown.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Short toasts, of a text or of a view of their own.
 */
public class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
