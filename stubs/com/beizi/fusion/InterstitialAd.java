/*
 * Stand-in for the ad SDK's interstitial, which is not rebuilt here: there is no ad to show, so a
 * load fails at once with BannerAd.NO_AD and nothing is ever loaded.
 */
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private final InterstitialAdListener listener;

    public InterstitialAd(Context context, String spaceId, InterstitialAdListener listener, long timeout, int type) {
        this.listener = listener;
    }

    public void setAdVersion(int version) {
    }

    public void loadAd() {
        listener.onAdFailed(BannerAd.NO_AD);
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
