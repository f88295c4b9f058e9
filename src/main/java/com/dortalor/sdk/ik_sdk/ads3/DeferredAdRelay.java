package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.c23;
import app.ui.util.zn5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Completes the deferred with TRUE on load or FALSE on show failure, then forwards each event to
 * ForwardingAdListener.
 */
public final class DeferredAdRelay implements AdListener2 {
    public final CompletableDeferred deferred;
    public final ForwardingAdListener listener;

    public DeferredAdRelay(CompletableDeferred completableDeferred, ForwardingAdListener forwardingAdListener) {
        this.deferred = completableDeferred;
        this.listener = forwardingAdListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        zn5.s(iKSdkBaseLoadedAd, "adData", str, "scriptName", str2, "adNetworkName");
        // Completing first lets the awaiting coroutine resume even if the listener throws.
        this.deferred.complete(Boolean.TRUE);
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        zn5.r(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // Load failures do not complete the deferred.
        this.listener.onLoadFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        zn5.r(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        this.deferred.complete(Boolean.FALSE);
        this.listener.onShowFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdShown(String str, String str2) {
        c23.w(str, "scriptName");
        c23.w(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdClicked(String str, String str2) {
        c23.w(str, "scriptName");
        c23.w(str2, "adNetworkName");
        this.listener.onAdClicked(str, str2);
    }
}
