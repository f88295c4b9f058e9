package com.dortalor.sdk.ik_sdk.load;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * The outcome of one network load: the loader that ran it, then the loaded ad or the error, and
 * the screen it was for.
 */
public interface AdLoadResultListener {
    default void onAdLoaded(Object loader, CoroutineScope scope, IKSdkBaseLoadedAd loadedAd, String placement, IKAdSizeDto adSize) {}

    default void onAdLoadFailed(Object loader, IKAdError error, String placement) {}

    default void onAdFailed(Object loader, IKAdError error, String placement) {}
}
