/*
 * Callbacks with empty defaults, so an implementer overrides only the results it handles.
 */
package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Result of one network's load of one ad unit.
 */
public interface AdLoadListener {
    default void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {}

    default void onAdFailedToLoad(String adNetwork, IKAdError error) {}

    default void onAdLoaded() {}

    default void onAdLoadFail(IKAdError error) {}

    default void onError(IKAdError error) {}

    /**
     * Forwards to onAdFailedToLoad, so overriding that one method also catches errors reported
     * through this overload.
     */
    default void onError(String adNetwork, IKAdError error) {
        onAdFailedToLoad(adNetwork, error);
    }
}
