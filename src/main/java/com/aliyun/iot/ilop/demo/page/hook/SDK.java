/*
 * The hook works only for activities created after init() has run. It adds each activity in
 * onActivityCreated and removes it in onActivityDestroyed, so ActivityManager holds exactly the
 * activities that are alive at that moment. The other callbacks do nothing.
 */
package com.aliyun.iot.ilop.demo.page.hook;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.demo.ipcview.base.ActivityManager;

/**
 * The activity-lifecycle hook: every activity of the app, the sign-in pages included, is kept in
 * ActivityManager while it is open, so that a logout can close them all.
 */
public class SDK {
    /**
     * Meant to be called once, early. Every call registers another callback, so two calls would
     * add each activity twice.
     */
    public static void init() {
        AApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation, before the activity is shown, so a logout also closes
                // activities that never reached the screen.
                ActivityManager.getInstance().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the activity on destroy keeps the list from holding activities that are
                // already gone.
                ActivityManager.getInstance().remove(activity);
            }
        });
    }
}
