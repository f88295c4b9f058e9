/*
 * Forwards show, click, impression and load-success callbacks to a wrapped AdListener2 after its
 * parameter checks. Load failures are validated but dropped. DeferredCompletingAdListener wraps
 * this class and reports load failure through its deferred instead. A caller that needs the
 * failure must take it from that deferred, because nothing here passes it on.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.Intrinsics;
import app.ui.util.ParameterChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class ForwardingAdListener2 implements AdListener2 {
    public final AdListener2 listener;

    public ForwardingAdListener2(AdListener2 adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        ParameterChecks.checkErrorParameters(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // Show failures still reach the wrapped listener.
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
        // Load success is passed on after the ad data, script name and network name have been
        // checked.
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }
}
