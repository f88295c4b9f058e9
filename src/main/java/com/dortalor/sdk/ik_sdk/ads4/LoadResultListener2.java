/*
 * Turns load callbacks into a Boolean result on a CompletableDeferred: true when the ad loads,
 * false when loading fails.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class LoadResultListener2 implements AdLoadListener2 {
    public final CompletableDeferred deferred;
    public LoadResultListener2(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // complete has no effect once the deferred is already done, so only the first outcome
        // reported is kept.
        this.deferred.complete(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        this.deferred.complete(Boolean.TRUE);
    }
}
