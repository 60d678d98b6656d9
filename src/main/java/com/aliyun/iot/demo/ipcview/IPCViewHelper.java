/*
 * Keeps one process-wide instance holding the application context. init must run before
 * getContext, which returns null until then.
 */
package com.aliyun.iot.demo.ipcview;

import android.content.Context;

/**
 * Gives the camera module the application context that its stores and pages run in.
 */
public class IPCViewHelper {
    private static final IPCViewHelper INSTANCE = new IPCViewHelper();
    private Context context;

    public static IPCViewHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String version) {
        // Storing the application context rather than the one passed in keeps an activity from
        // being held after it ends.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
