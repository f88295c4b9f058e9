/*
 * Wraps an AdSession and a Job for an inline banner show: load failures, clicks and ready events
 * go straight to the session, while a loaded ad or a show failure first cancels the job through
 * BaseAdController.cancelJob. A show failure is reported through AdManager.reportShowFail rather
 * than the session's own show-fail callback. The screen and itemAds constructor arguments are not
 * stored.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

import kotlinx.coroutines.Job;

public final class BannerInlineListener2 implements AdListener2 {

    public final AdSession bannerListener;

    /**
     * Cancelled on a load or a show failure; a load failure, click or ready event leaves it alone.
     */
    public final Job job;

    public BannerInlineListener2(AdSession bannerListener, Job job, String screen, IKSdkProdWidgetDetailDto itemAds) {
        this.bannerListener = bannerListener;
        this.job = job;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Parameters go through Checks before anything is logged, cancelled or forwarded.
        Checks.checkNotNullParameter(adData, "adData");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("BannerInlineController_", () -> "showAdNetwork_  onAdReady");
        // Cancelling before forwarding means the job is already cancelled when the session hears
        // of the ad.
        BaseAdController.cancelJob(job);
        bannerListener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        bannerListener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("BannerInlineController_", () -> "showAdNetwork_  onAdShowFail_ " + error);
        BaseAdController.cancelJob(job);
        // Goes through AdManager.reportShowFail with the session instead of calling the session's
        // onAdShowFail directly.
        AdManager.reportShowFail(error, bannerListener);
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        bannerListener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdReady(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        bannerListener.onAdReady(scriptName, adNetworkName);
    }
}
