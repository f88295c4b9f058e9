/*
 * Wraps an AdListenerWrapper so that a CompletableDeferred gets a Boolean outcome: true once an ad
 * loads, false once it fails to show, while every callback still reaches the delegate. Load errors
 * from onAdError are forwarded but leave the deferred uncompleted, so only a load or a show error
 * settles it.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

// Completes the deferred when the ad loads or fails to show, and forwards every callback
public final class DeferredAdListener implements AdListener2 {
    public final CompletableDeferred deferred;
    public final AdListenerWrapper delegate;

    public DeferredAdListener(CompletableDeferred deferred, AdListenerWrapper delegate) {
        this.deferred = deferred;
        this.delegate = delegate;
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        KotlinChecks.checkNotNullParameter(scriptName, "scriptName");
        KotlinChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
        delegate.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        KotlinChecks.checkNotNullParameter(scriptName, "scriptName");
        KotlinChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
        delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public final void onAdError(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        delegate.onAdError(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowError(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The deferred is completed before forwarding, so an exception thrown by the delegate
        // cannot keep the result from being set; complete has no effect once the deferred holds a
        // value, so a show error after a load leaves it true.
        deferred.complete(Boolean.FALSE);
        delegate.onAdShowError(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamChecks.checkParamsAd(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // Same order as in onAdShowError: whichever of load or show error comes first decides the
        // value, and later calls only reach the delegate.
        deferred.complete(Boolean.TRUE);
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }
}
