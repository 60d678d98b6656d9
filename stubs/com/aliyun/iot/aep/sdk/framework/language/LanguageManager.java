/*
 * Stand-in for the IoT app framework's language manager, which no registry serves. The SDK's own
 * pages are the ones it translates; this stand-in has none, so both calls only keep the system
 * language the app runs in.
 */
package com.aliyun.iot.aep.sdk.framework.language;

import java.util.Locale;

public class LanguageManager {
    private static Locale appLanguage;

    public static void initAppLanguage() {
        appLanguage = Locale.getDefault();
    }

    public static void handleLanguageChanged() {
        appLanguage = Locale.getDefault();
    }
}
