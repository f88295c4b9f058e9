package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Result of a network's own load call (the loaded network object, or an error).
 */
public interface AdLoadCallback2 {
    default void onLoaded(Object result) {}

    default void onLoadFailed(IKAdError error) {}

    default void onAdLoaded(Object result) {}

    default void onAdLoadFailed(IKAdError error) {}

    default void onAdFailedToLoad(IKAdError error) {}
}
