package com.aliyun.iot.ilop.demo.utils;

import java.util.Locale;

public class SystemUtil {

    /**
     * The phone's language code, such as "zh" or "en".
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
