package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Events of one ad placement (load, ready, show, click, impression, errors), each with the
 * script (placement) name and the ad network name. Every implementer overrides only the events it
 * handles, so each method has an empty default. A loaded ad's listener also hears the network's
 * display events (AdEventListener).
 */
public interface AdListener2 extends AdEventListener {
    default void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {}

    default void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {}
    default void onAdLoadFail(IKAdError error) {}

    default void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {}

    /** Every load of a show failed (a network loader with no ad to show): the show failed. */
    default void onAdLoadFailCompleted(IKAdError error, String scriptName, String adNetworkName) {
        onAdShowFail(error, scriptName, adNetworkName);
    }

    default void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {}

    /** The loaded ad handed on (the name the native full-screen listeners use for onAdLoaded). */
    default void onLoadFailed(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        onAdLoaded(adData, scriptName, adNetworkName);
    }

    /** A failed show (a retrying listener retries; the collapse listeners call it onAdShowError). */
    default void onRetryFailed(IKAdError error, String scriptName, String adNetworkName) {
        onAdShowError(error, scriptName, adNetworkName);
    }

    default void onAdReady(String scriptName, String adNetworkName) {}

    default void onAdReadyNotified(String scriptName, String adNetworkName) {}

    default void onAdShown(String scriptName, String adNetworkName) {}

    default void onAdShowNotified(String scriptName, String adNetworkName) {}

    default void onAdShowSuccess(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {}

    default void onAdShowed(String adNetwork, String placementName, String adType) {}

    default void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        onAdShowFailed(error, scriptName, adNetworkName);
    }

    /** A failed show (the name the native full-screen listeners use; the retrying one retries). */
    default void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        onRetryFailed(error, scriptName, adNetworkName);
    }

    default void onShowFailed(IKAdError error, String scriptName, String adNetworkName) {}

    default void onAdShowError(IKAdError error, String scriptName, String adNetworkName) {}

    default void onAdError(IKAdError error, String scriptName, String adNetworkName) {}

    default void onAdClicked(String scriptName, String adNetworkName) {}

    default void onAdImpression(String scriptName, String adNetworkName) {}

    default void onAdCompleted(String scriptName, String adNetworkName) {}

    default void onAdClosed(String scriptName, String adNetworkName) {}

    default void onAdDismissedFullScreenContent() {}

    default void onAdSwipeGestureClicked() {}
}
