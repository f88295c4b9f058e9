/*
 * Wraps an AdListener2 and forwards its show, click, impression and load-success callbacks
 * unchanged. Each callback runs the parameter checks first. Load failures are checked and then
 * dropped, so the wrapped listener never sees onLoadFailed from this wrapper. This suits flows
 * that try several ad units in turn, where a single failed unit should not reach the caller.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.Intrinsics;
import app.ui.util.ParameterChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class ForwardingAdCallback implements AdListener2 {
    public final AdListener2 listener;

    public ForwardingAdCallback(AdListener2 adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        ParameterChecks.checkErrorParameters(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // Show failures are passed through, unlike load failures.
        this.listener.onShowFailed(iKAdError, str, str2);
    }

    // Load failures are not passed on to the wrapped listener
    @Override
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        ParameterChecks.checkErrorParameters(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
    }

    @Override
    public final void onAdClicked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdClicked(str, str2);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        ParameterChecks.checkAdDataParameters(iKSdkBaseLoadedAd, "adData", str, "scriptName", str2, "adNetworkName");
        // A successful load is forwarded together with the ad data, script name and network name
        // that were received.
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }
}
