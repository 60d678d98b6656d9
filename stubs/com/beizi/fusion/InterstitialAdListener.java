/*
 * Stand-in for the ad SDK's interstitial listener, which no registry serves.
 */
package com.beizi.fusion;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdFailed(int code);

    void onAdClick();

    void onAdShown();

    void onAdClosed();
}
