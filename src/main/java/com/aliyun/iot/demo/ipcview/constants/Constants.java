/*
 * Compile-time String constants, so every use is inlined into the calling classes; changing one
 * means rebuilding those callers.
 */
package com.aliyun.iot.demo.ipcview.constants;

/**
 * Keys of the analytics and ad services. They are the app maker's own and not part of the
 * sources, so these are placeholders, like the other YOUR_ keys of the start-up code.
 */
public class Constants {
    public static final String UM_APP_ID = "YOUR_UM_APP_ID";
    public static final String UM_CHANNEL = "YOUR_UM_CHANNEL";
    public static final String AD_APPID = "YOUR_AD_APPID";
    public static final String SPACE_ID_BANNER = "YOUR_SPACE_ID_BANNER";
    public static final String SPACE_ID_INTERSTITIAL = "YOUR_SPACE_ID_INTERSTITIAL";
}
