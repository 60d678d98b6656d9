/*
 * Holds a helper that hands work to the main thread, and the callback type that receives assembled
 * Breeze messages.
 */
package com.aliyun.iot.breeze;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.breeze.fragment.BreezeMessage;

public class Breeze {

    /**
     * Posts the runnable to the main thread, also when called from it.
     */
    public static void runOnUiHandler(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnMessageCallback {
        void onMessage(BreezeMessage message);
    }
}
