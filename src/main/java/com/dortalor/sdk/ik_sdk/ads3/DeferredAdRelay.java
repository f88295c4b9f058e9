/*
 * Lets a coroutine await one ad result through a CompletableDeferred while relaying each
 * AdListener2 event to a ForwardingAdListener. Loading completes the deferred with true and a show
 * failure completes it with false, in both cases before the listener is called.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdRelay implements AdListener2 {
    public final CompletableDeferred deferred;
    public final ForwardingAdListener listener;

    public DeferredAdRelay(CompletableDeferred completableDeferred, ForwardingAdListener forwardingAdListener) {
        this.deferred = completableDeferred;
        this.listener = forwardingAdListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        ParamChecks.checkParams(iKSdkBaseLoadedAd, "adData", str, "scriptName", str2, "adNetworkName");
        // complete has an effect only on first use, so whichever of load or show failure arrives
        // first fixes the awaited value. For example, a load followed by a show failure leaves it
        // true.
        this.deferred.complete(Boolean.TRUE);
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // Nothing is completed here: after a load failure the deferred stays open, and only a
        // later onAdLoaded or onShowFailed call can settle it.
        this.listener.onLoadFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        this.deferred.complete(Boolean.FALSE);
        // Completed before forwarding, so the awaited value is already set when the listener
        // handles the failure.
        this.listener.onShowFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdClicked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdClicked(str, str2);
    }
}
