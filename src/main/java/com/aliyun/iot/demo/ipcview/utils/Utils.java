/*
 * Static helpers for the app's folders, its package version data, the signed-in user and
 * per-camera snapshot names. The snapshot folder is built on getAppFileDir, so it follows
 * whichever storage that picks.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;

import java.io.File;

public class Utils {

    /**
     * The app's own folder on external storage, or its internal files folder when there is none.
     */
    public static String getAppFileDir(Context context) {
        // Null when external storage is not available, which sends the app to internal storage.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * The app's version code, or 0 when it cannot be read.
     */
    public static int getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Looks up the app's own package; the exception becomes null, which each caller turns into its
     * default.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The signed-in user's mobile number, or null when there is none.
     */
    public static String getUserPhone() {
        UserInfo userInfo = LoginBusiness.getUserInfo();
        return userInfo == null ? null : userInfo.userPhone;
    }

    /**
     * The preference key under which the path of the camera's last snapshot is kept.
     */
    public static String getDevSnapKey(String iotId) {
        // For iotId abc this gives dev_snap_abc.
        return "dev_snap_" + iotId;
    }

    /**
     * The folder of the camera's snapshots in the app's files.
     */
    public static String getDevSnapDir(Context context, String iotId) {
        // For iotId abc this gives the files folder followed by /snap/abc; the folder itself is
        // not created here.
        return getAppFileDir(context) + "/snap/" + iotId;
    }
}
