/*
 * Relays native collapse ad callbacks to an AdCallback and cancels a coroutine Job as soon as the
 * ad either loads or fails to show, logging each of those two outcomes under the
 * IKNativeCollapseNativeController tag. Impressions, clicks and load errors pass straight through
 * and leave the job running.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.ParamChecks;
import app.ui.util.LoadedLogLambda;
import app.ui.util.ShowFailLogLambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallback;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.session.AdLogger;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.Job;

// Forwards ad callbacks and stops the job once the ad loads or fails to show
public final class JobAdListener implements AdListener2 {
    public final AdCallback delegate;
    /**
     * Cancelled by onAdShowError and onAdLoaded, in each case before the delegate is told.
     */
    public final Job job;

    public JobAdListener(AdCallback delegate, Job job, String scriptName, IKSdkProdWidgetDetailDto widgetDetail) {
        this.delegate = delegate;
        this.job = job;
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
        KotlinChecks.checkNotNullParameter(error, "error");
        KotlinChecks.checkNotNullParameter(scriptName, "scriptName");
        KotlinChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // A show failure is reported through NativeCollapseController.notifyLoadFailure with the
        // error and delegate, not through the delegate's onAdShowError, and only after the job has
        // been cancelled.
        AdLogger.log("IKNativeCollapseNativeController", new ShowFailLogLambda(error, 15));
        BaseAdController.cancelJob(job);
        NativeCollapseController.notifyLoadFailure(error, delegate);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        KotlinChecks.checkNotNullParameter(adData, "adData");
        KotlinChecks.checkNotNullParameter(scriptName, "scriptName");
        KotlinChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Logging and job cancellation come before forwarding, so the job is already stopped when
        // the delegate sees the loaded ad.
        AdLogger.log("IKNativeCollapseNativeController", new LoadedLogLambda(24));
        BaseAdController.cancelJob(job);
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    // Log message for a failed show
    public static final String describeShowFail(IKAdError e) {
        // The text is a fixed prefix joined with the error by ParamChecks.concat.
        return ParamChecks.concat("showAdNetwork_  onAdShowFail_ ", e);
    }

    // Log message for a ready ad
    public static final String describeAdReady() {
        return "showAdNetwork_  onAdReady";
    }
}
