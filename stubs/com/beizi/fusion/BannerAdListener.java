/*
 * Stand-in for the ad SDK's banner listener, which no registry serves.
 */
package com.beizi.fusion;

public interface BannerAdListener {
    void onAdFailed(int code);

    void onAdLoaded();

    void onAdShown();

    void onAdClosed();

    void onAdClick();
}
