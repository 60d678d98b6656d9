/* Stand-in for the IoT device SDK's log helper, which no registry serves: writes to Android's log. */
package com.aliyun.alink.linksdk.tools;

import android.util.Log;

public class ALog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
