/*
 * Reads the answer from the activity's Lifecycle. An activity that is not a FragmentActivity, or a
 * null one, is never counted as in the foreground.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Where an activity is in its life.
 */
public class ActivityUtils {
    /**
     * True while the activity is resumed, that is, in the foreground.
     */
    public static boolean isForeground(Activity activity) {
        return activity instanceof FragmentActivity
                && ((FragmentActivity) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
