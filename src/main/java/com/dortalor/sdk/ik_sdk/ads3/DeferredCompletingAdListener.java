/*
 * Turns a load outcome into a Boolean on a CompletableDeferred while passing every callback to a
 * ForwardingAdListener2. A successful load completes the deferred with true and a failed load with
 * false, so a coroutine awaiting it learns whether an ad arrived. Show, click and impression
 * events only go to the wrapped listener.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.Intrinsics;
import app.ui.util.ParameterChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredCompletingAdListener implements AdListener2 {
    /**
     * Completed once per load. CompletableDeferred keeps only the first value, so a later load or
     * failure callback does not change an already completed result.
     */
    public final CompletableDeferred deferred;
    public final ForwardingAdListener2 listener;

    public DeferredCompletingAdListener(CompletableDeferred completableDeferred, ForwardingAdListener2 forwardingAdListener2) {
        this.deferred = completableDeferred;
        this.listener = forwardingAdListener2;
    }

    @Override
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        ParameterChecks.checkErrorParameters(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        this.listener.onShowFailed(iKAdError, str, str2);
    }

    @Override
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        ParameterChecks.checkErrorParameters(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // The deferred is completed before forwarding, so the awaiting side gets false even if the
        // listener call that follows throws. ForwardingAdListener2 does not pass load failures on,
        // so here the deferred is the only place the failure shows up.
        this.deferred.complete(Boolean.FALSE);
        this.listener.onLoadFailed(iKAdError, str, str2);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        ParameterChecks.checkAdDataParameters(iKSdkBaseLoadedAd, "adData", str, "scriptName", str2, "adNetworkName");
        // Completed with true before forwarding, so the result is in place before the listener
        // runs.
        this.deferred.complete(Boolean.TRUE);
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override
    public final void onAdClicked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdClicked(str, str2);
    }

    @Override
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }
}
