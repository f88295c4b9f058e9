/*
 * Passes ad-network callbacks for the collapsible banner flow on to a BannerCollapseLoader and
 * ties them to a coroutine Job. A load or a show failure cancels that job before anything else is
 * notified. A loaded ad goes straight to the loader, while a show failure is routed through
 * BannerCollapseController.notifyError. Ready, shown and load-failure events pass through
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
import com.dortalor.sdk.ik_sdk.ad_callbacks.BannerCollapseLoader;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

import kotlinx.coroutines.Job;

public final class BannerCollapseListener implements AdListener2 {
    public final BannerCollapseLoader listener;
    /**
     * This job is cancelled through BaseAdController.cancelJob when the ad loads or fails to show;
     * the other callbacks leave it running.
     */
    public final Job job;

    public BannerCollapseListener(BannerCollapseLoader bannerCollapseLoader, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.listener = bannerCollapseLoader;
        this.job = job;
    }

    /**
     * Returns fixed log text for a ready event; the text does not depend on any state.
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
        // Unlike a show failure, a load failure leaves the job running and goes straight to the
        // loader.
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKBannerCollapseBannerController", new AdReadyMessage(23));
        BannerCollapseController.INSTANCE.getClass();
        // Because cancellation comes first, the job is already stopped by the time the loader
        // receives the ad.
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
        AdLogger.log("IKBannerCollapseBannerController", new AdShowFailMessage(error, 19));
        BannerCollapseController.INSTANCE.getClass();
        BaseAdController.cancelJob(this.job);
        // The error reaches the loader through notifyError, not through the loader's own
        // onAdShowFail.
        BannerCollapseController.notifyError(error, this.listener);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }
}
