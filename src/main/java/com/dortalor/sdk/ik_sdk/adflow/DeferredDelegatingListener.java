/*
 * Wraps a DelegatingAdListener and reports the outcome of an ad through a CompletableDeferred:
 * true on load, false on a show failure. Every event is still handed to the wrapped listener
 * afterwards.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.Intrinsics;
import app.ui.util.KotlinHelpers;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredDelegatingListener implements AdListener2 {
    /**
     * The deferred is completed at most once, since CompletableDeferred ignores later complete
     * calls; whichever of load or show failure arrives first decides the value.
     */
    public final CompletableDeferred deferred;
    public final DelegatingAdListener listener;

    public DeferredDelegatingListener(CompletableDeferred completableDeferred, DelegatingAdListener delegatingAdListener) {
        this.deferred = completableDeferred;
        this.listener = delegatingAdListener;
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // A load failure does not complete the deferred; only onAdLoaded and onAdShowFail do.
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        KotlinHelpers.checkArgsNotNull(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The deferred is completed before forwarding, so the waiter's result is set even if the
        // wrapped listener throws.
        this.deferred.complete(Boolean.TRUE);
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // DelegatingAdListener passes a show failure no further, so the false placed here is where
        // that outcome is recorded.
        this.deferred.complete(Boolean.FALSE);
        this.listener.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }
}
