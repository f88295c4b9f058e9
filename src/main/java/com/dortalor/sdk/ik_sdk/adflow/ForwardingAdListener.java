/*
 * Passes impression, click, load error and load callbacks on to an AdListener2 after checking
 * their arguments, and drops show errors after the same checks. The class is not final and
 * implements AdEventDispatcher rather than AdListener2 itself.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

// Forwards ad callbacks to a delegate, ignoring show errors
public class ForwardingAdListener implements AdEventDispatcher {
    public final AdListener2 delegate;

    public ForwardingAdListener(AdListener2 delegate) {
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
        // The arguments are checked, but the delegate never hears of a show error, so anything
        // relying on onAdShowError through this class receives nothing.
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamChecks.checkParamsAd(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The loaded ad is passed through as received; nothing is stored here.
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }
}
