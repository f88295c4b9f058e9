/*
 * Bridges AdListener2 callbacks into a CompletableDeferred so a coroutine can await the outcome of
 * one ad, while still passing every event on to a ForwardingAdCallback. The deferred becomes true
 * when an ad loads and false when showing fails. Every event is then forwarded unchanged.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdCallback implements AdListener2 {
    public final CompletableDeferred deferred;
    public final ForwardingAdCallback callback;

    public DeferredAdCallback(CompletableDeferred completableDeferred, ForwardingAdCallback forwardingAdCallback) {
        this.deferred = completableDeferred;
        this.callback = forwardingAdCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        ParamChecks.checkParams(iKSdkBaseLoadedAd, "adData", str, "scriptName", str2, "adNetworkName");
        // The deferred is completed before the callback runs. CompletableDeferred.complete takes
        // effect only once, so a later show failure after a load cannot change a true result to
        // false.
        this.deferred.complete(Boolean.TRUE);
        this.callback.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // A load failure is forwarded but leaves the deferred incomplete, so a coroutine awaiting
        // it keeps waiting for a later load or show failure.
        this.callback.onLoadFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        this.deferred.complete(Boolean.FALSE);
        this.callback.onShowFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.callback.onAdShown(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdClicked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.callback.onAdClicked(str, str2);
    }
}
