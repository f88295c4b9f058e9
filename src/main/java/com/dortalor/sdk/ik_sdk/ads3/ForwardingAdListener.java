/*
 * Relays each of the five AdListener2 callbacks, unchanged and on the calling thread, to a
 * CollapseAdListener held in the field counter, after checking its arguments.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * Forwards every {@link AdListener2} callback to a backing {@link CollapseAdListener}.
 */
public final class ForwardingAdListener implements AdListener2 {

    /**
     * Set once in the constructor; if null, the first callback that passes its checks throws
     * NullPointerException.
     */
    public final CollapseAdListener counter;

    public ForwardingAdListener(CollapseAdListener delegate) {
        this.counter = delegate;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Arguments are checked through Checks before the delegate is called.
        Checks.checkNotNullParameter(adData, "adData");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        counter.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Load failures go to the delegate's onAdLoadFail with the same three values.
        counter.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Show failures are forwarded as they are, with no re-show or reload of its own, unlike
        // BannerRetryListener and InlineWidgetAdListener.
        counter.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Click and ready events carry no ad data, only the script and network names.
        counter.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdReady(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        counter.onAdReady(scriptName, adNetworkName);
    }
}
