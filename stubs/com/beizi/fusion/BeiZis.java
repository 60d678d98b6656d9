/*
 * Stand-in for the ad SDK, which is not rebuilt here: it shows no ads and keeps the
 * personalised-ads choice.
 */
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    private static boolean supportPersonalized = true;

    public static void init(Context context, String appId) {
    }

    public static void setSupportPersonalized(boolean support) {
        supportPersonalized = support;
    }
}
