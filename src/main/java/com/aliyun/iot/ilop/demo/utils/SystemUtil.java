package com.aliyun.iot.ilop.demo.utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import java.util.Locale;

public class SystemUtil {

    /**
     * The phone's language code, such as "zh" or "en".
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Whether the phone's location service is on; Android shows Wi-Fi names only then.
     */
    public static boolean isLocationEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
