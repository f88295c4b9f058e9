/*
 * Load listener that ignores both outcomes. RetryShowListener passes it to preloadAd after a load
 * failure, where only the preload itself matters.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class EmptyAdLoadListenerC implements AdLoadListener2 {
    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
