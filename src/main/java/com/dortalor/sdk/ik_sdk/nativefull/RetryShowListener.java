/*
 * Wraps a show listener so that a failed load leads to another show call and each settled show
 * starts a background preload for the screen. The last flag of showAdWithListener is true only
 * while retries are enabled, the shared counter is positive and the error is READY_CURRENT_AD. Any
 * other failure gets one call with the flag false. The counter is a Ref.IntRef, so its decrements
 * are seen by every holder of the same reference.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class RetryShowListener implements AdListener2 {
    public final AdListener2 delegate;
    public final IKSdkProdWidgetDetailDto itemAds;
    public final String screen;
    public final boolean retryEnabled;
    /**
     * Shared, mutable count of retries left; only the retry branch decrements it.
     */
    public final Ref.IntRef retryCounter;

    public RetryShowListener(AdListener2 adListener, String str, boolean z, Ref.IntRef retryCounter, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.delegate = adListener;
        this.screen = str;
        this.retryEnabled = z;
        this.retryCounter = retryCounter;
        this.itemAds = iKSdkProdWidgetDetailDto;
    }

    @Override
    public final void onAdLoadFailCompleted(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");

        // Example: with retryCounter at 2, three READY_CURRENT_AD failures in a row give calls
        // with true, true and then false, leaving the counter at 0. A different error code takes
        // the false branch at once and leaves the counter unchanged.
        if (!this.retryEnabled || this.retryCounter.element <= 0 || error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            // The load failure is not passed to the delegate here; the delegate goes to
            // showAdWithListener, which reports that call's outcome to it.
            SuspendConsentSource.instance.showAdWithListener(this.screen, this.itemAds, this.delegate, false, false);
        } else {
            SuspendConsentSource controller = SuspendConsentSource.instance;
            controller.showAdWithListener(
                    this.screen, this.itemAds, this.delegate, false, true);
            // The counter is decremented only after the retry call has returned.
            this.retryCounter.element--;
        }

        // Both branches end with a preload whose result is ignored.
        SuspendConsentSource controller = SuspendConsentSource.instance;
        controller.preloadAd(
                this.screen, new EmptyAdLoadListenerC());
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowSuccess(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The delegate hears of the success before the next ad is preloaded.
        this.delegate.onAdShowSuccess(adData, scriptName, adNetworkName);

        SuspendConsentSource controller = SuspendConsentSource.instance;
        controller.preloadAd(
                this.screen, new EmptyAdLoadListener());
    }

    @Override
    public final void onAdShowNotified(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShowNotified(scriptName, adNetworkName);
    }

    @Override
    public final void onAdReadyNotified(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdReadyNotified(scriptName, adNetworkName);
    }
}
