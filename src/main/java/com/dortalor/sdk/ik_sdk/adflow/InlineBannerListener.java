/*
 * Passes ad-network callbacks for the inline collapsible banner on to an InlineCollapseController
 * and ties them to a coroutine Job. A load or a show failure cancels that job before notifying
 * anyone. A loaded ad goes straight to the controller, while a show failure goes through
 * BannerCollapseInlineController.notifyError. Ready, shown and load-failure events pass through
 * unchanged after their null checks.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.AdReadyMessage;
import app.ui.util.AdShowFailMessage;
import app.ui.util.Intrinsics;
import app.ui.util.KotlinHelpers;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.InlineCollapseController;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

import kotlinx.coroutines.Job;

public final class InlineBannerListener implements AdListener2 {
    public final InlineCollapseController listener;
    /**
     * This job is cancelled through BaseAdController.cancelJob when the ad loads or fails to show;
     * the other callbacks leave it running.
     */
    public final Job job;

    public InlineBannerListener(InlineCollapseController inlineCollapseController, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.listener = inlineCollapseController;
        this.job = job;
    }

    /**
     * Returns fixed log text for a ready event; the result never varies.
     */
    public static final String adReadyLogMessage() {
        return "showAdNetwork_  onAdReady";
    }

    /**
     * Log text for a show failure: the fixed prefix joined with the error through
     * KotlinHelpers.concat.
     */
    public static final String adShowFailLogMessage(IKAdError e) {
        return KotlinHelpers.concat("showAdNetwork_  onAdShowFail_ ", e);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // A load failure leaves the job running and is forwarded as is, unlike a show failure.
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKBannerCollapseInlineController", new AdReadyMessage(8));
        BannerCollapseInlineController.INSTANCE.getClass();
        // Because cancellation comes first, the job is stopped before the controller receives the
        // loaded ad.
        BaseAdController.cancelJob(this.job);
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKBannerCollapseInlineController", new AdShowFailMessage(error, 17));
        BannerCollapseInlineController.INSTANCE.getClass();
        BaseAdController.cancelJob(this.job);
        // The error reaches the controller through notifyError, not through the controller's own
        // onAdShowFail.
        BannerCollapseInlineController.notifyError(error, this.listener);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }
}
