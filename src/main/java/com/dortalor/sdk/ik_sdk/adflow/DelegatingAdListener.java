/*
 * Forwards ad events to another AdListener2 after checking their arguments. Load failures, loads,
 * ready events and shown events reach the delegate. A show failure is checked and goes no further.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.Intrinsics;
import app.ui.util.KotlinHelpers;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class DelegatingAdListener implements AdListener2 {
    /**
     * Receives every forwarded event; it is set once in the constructor.
     */
    public final AdListener2 delegate;

    public DelegatingAdListener(AdListener2 adListener2) {
        this.delegate = adListener2;
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        // The checks run before forwarding, so the delegate only sees calls that passed them.
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        KotlinHelpers.checkArgsNotNull(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        // Nothing is forwarded here, so the delegate never receives a show failure from this
        // wrapper.
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShown(scriptName, adNetworkName);
    }
}
