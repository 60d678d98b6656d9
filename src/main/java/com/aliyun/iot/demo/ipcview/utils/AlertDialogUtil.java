/*
 * Builds and shows a PromoptDialog with the progress_dialog style, a title, a message, two button
 * labels and a click listener, all in one call.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.app.Activity;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.dialog.PromoptDialog;

public class AlertDialogUtil {

    /**
     * Creates a new dialog on every call; negativeName labels the left button and positiveName the
     * right one.
     */
    public static void show(Activity activity, String title,
                            CharSequence msg, String negativeName, String positiveName, PromoptDialog.OnViewClick onViewClick) {
        PromoptDialog promoptDialog = new PromoptDialog(activity,
                R.style.progress_dialog);
        promoptDialog.setTitle(title);
        promoptDialog.setMessage(msg);
        promoptDialog.setLeftText(negativeName);
        promoptDialog.setRightText(positiveName);
        promoptDialog.setOnViewClick(onViewClick);
        promoptDialog.show();

    }

    /**
     * Same as show, except that a touch outside the dialog does not cancel it.
     */
    public static void show2(Activity activity, String title,
                             CharSequence msg, String negativeName, String positiveName, PromoptDialog.OnViewClick onViewClick) {
        PromoptDialog promoptDialog = new PromoptDialog(activity,
                R.style.progress_dialog);
        promoptDialog.setTitle(title);
        promoptDialog.setMessage(msg);
        promoptDialog.setLeftText(negativeName);
        promoptDialog.setRightText(positiveName);
        promoptDialog.setOnViewClick(onViewClick);
        promoptDialog.setCanceledOnTouchOutside(false);
        promoptDialog.show();
    }

}
