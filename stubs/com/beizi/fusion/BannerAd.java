/*
 * Stand-in for the ad SDK's banner, which is not rebuilt here: there is no ad to show, so a load
 * fails at once with NO_AD and leaves the container empty.
 */
package com.beizi.fusion;

import android.content.Context;
import android.view.ViewGroup;

public class BannerAd {
    public static final int NO_AD = 1;
    private final BannerAdListener listener;

    public BannerAd(Context context, String spaceId, BannerAdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, int heightDp, ViewGroup container) {
        listener.onAdFailed(NO_AD);
    }

    public void destroy() {
    }
}
