package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Result of a network load as the format controllers receive it.
 */
public interface AdLoadCallback {
    default void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd loadedAd) {}

    default void onAdFailed(String adNetwork, IKAdError error) {}

    default void onAdFailedToLoad(String adNetwork, IKAdError error) {}

    default void onLoaded(Object result) {}

    default void onFailed(IKAdError error) {}

    default void onLoadFinished(Object result) {}

    default void onLoadFailed(IKAdError error) {}

    /** A single ad's load ended with the network's ad (or none when it was already current). */
    default void onLoadFinished(String adNetwork, Object result) {
        onLoadFinished(result);
    }

    default void onLoadFailed(String adNetwork, IKAdError error) {
        onLoadFailed(error);
    }

    default void onAdLoadFail(IKAdError error) {}
}
