/*
 * Adapts AdListener2 events for a banner shown through an ad network onto an AdSession, tying them
 * to a coroutine Job. A loaded ad or a failed show cancels the job through
 * BaseAdController.cancelJob before the session is told. Shown, clicked and load-failed events
 * pass straight through and leave the job running. Show failures are reported through
 * AdManager.reportShowFail instead of a direct session call.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.BannerLogMessage;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

import kotlinx.coroutines.Job;

public final class JobAdListener implements AdListener2 {
    public final AdSession listener;
    public final Job job;

    public static final String readyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    /**
     * Builds the show-failure log text from the fixed prefix and the error's string form.
     */
    public static final String showFailMessage(IKAdError iKAdError) {
        return Intrinsics.stringPlus("showAdNetwork_  onAdShowFail_ ", iKAdError);
    }

    /**
     * The job given here is the one cancelled when the ad loads or fails to show.
     */
    public JobAdListener(AdSession bannerAdListener, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.listener = bannerAdListener;
        this.job = job;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "adData");
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        AdLogger.log("BannerController", new BannerLogMessage(23));
        AdManager.INSTANCE.getClass();
        // Cancelling before forwarding means the job is already cancelled when the session
        // receives the loaded ad.
        BaseAdController.cancelJob(this.job);
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        // A load failure does not cancel the job, so the job keeps running after this event.
        this.listener.onLoadFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdClicked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdClicked(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        AdLogger.log("BannerController", new ErrorLogMessage(iKAdError, 11));
        AdManager.INSTANCE.getClass();
        // The job is cancelled first, then AdManager.reportShowFail receives the error and the
        // session; this method never calls listener.onShowFailed itself.
        BaseAdController.cancelJob(this.job);
        AdManager.reportShowFail(iKAdError, this.listener);
    }
}
