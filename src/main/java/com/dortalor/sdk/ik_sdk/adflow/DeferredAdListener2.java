/*
 * Wraps an AdEventDispatcher and turns the outcome of an ad into a CompletableDeferred result: a
 * load completes it with true and a show failure with false. Every event is still forwarded to the
 * dispatcher, so a coroutine awaiting the deferred learns whether the ad arrived or failed to
 * show.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.Intrinsics;
import app.ui.util.KotlinHelpers;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdListener2 implements AdListener2 {
    /**
     * The deferred takes only the first completion, because CompletableDeferred ignores later
     * complete calls; a show failure after a load therefore leaves it true.
     */
    public final CompletableDeferred deferred;
    public final AdEventDispatcher listener;

    public DeferredAdListener2(CompletableDeferred completableDeferred, AdEventDispatcher adEventDispatcher) {
        this.deferred = completableDeferred;
        this.listener = adEventDispatcher;
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // A load failure leaves the deferred incomplete; only onAdLoaded and onAdShowFail complete
        // it.
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        KotlinHelpers.checkArgsNotNull(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The deferred is completed before forwarding, so it already holds true even if the
        // dispatcher throws.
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
        // If the deferred was already completed by a load, this false is ignored.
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
