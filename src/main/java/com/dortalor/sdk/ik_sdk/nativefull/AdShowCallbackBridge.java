/*
 * Turns the callbacks of one ad show into a yes/no result. Load and show failures complete the
 * shared CompletableDeferred with false and a successful show completes it with true, while every
 * callback is still forwarded to the AdListenerProxy. A coroutine awaiting the deferred therefore
 * resumes on the first outcome, and the proxy still sees every event. Ready and show notifications
 * only pass through and leave the deferred open.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class AdShowCallbackBridge implements AdListener2 {
    /**
     * It can be completed only once: later complete calls return false and keep the first value,
     * so a show failure that follows a load failure cannot change the result.
     */
    public final CompletableDeferred<Boolean> deferred;
    public final AdListenerProxy callback;

    public AdShowCallbackBridge(CompletableDeferred<Boolean> completableDeferred, AdListenerProxy adListenerProxy) {
        this.deferred = completableDeferred;
        this.callback = adListenerProxy;
    }

    @Override
    public final void onAdLoadFailCompleted(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // The deferred is completed before the proxy is called, so an exception from the proxy
        // cannot leave an awaiting coroutine waiting.
        this.deferred.complete(Boolean.FALSE);
        this.callback.onAdLoadFailCompleted(iKAdError, str, str2);
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        this.deferred.complete(Boolean.FALSE);
        this.callback.onAdShowFail(iKAdError, str, str2);
    }

    @Override
    public final void onAdShowSuccess(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        ParamChecks.checkParams(iKSdkBaseLoadedAd, "adData", str, "scriptName", str2, "adNetworkName");
        this.deferred.complete(Boolean.TRUE);
        this.callback.onAdShowSuccess(iKSdkBaseLoadedAd, str, str2);
    }

    @Override
    public final void onAdReadyNotified(String scriptName, String adNetworkName) {
        // Notifications are not outcomes, so they check their arguments and forward them without
        // touching the deferred.
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdReadyNotified(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowNotified(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdShowNotified(scriptName, adNetworkName);
    }
}
