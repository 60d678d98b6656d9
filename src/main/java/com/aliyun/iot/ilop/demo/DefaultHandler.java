/*
 * Bound to the main Looper, so posted messages and runnables run on the main thread.
 */
package com.aliyun.iot.ilop.demo;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler of the main thread, wherever it is made.
 */
public class DefaultHandler extends Handler {
    public DefaultHandler() {
        super(Looper.getMainLooper());
    }
}
