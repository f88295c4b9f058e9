/*
 * Wraps the caller's AdSession for one inline widget show through InlineAdManager.INSTANCE.
 * Load-fail, click and ready callbacks pass straight through, and a loaded ad starts
 * InlineAdManager.loadSilently for the same screen. A show failure calls InlineAdManager.show
 * again with the stored screen, itemAds and session, then starts a silent load whose outcome is
 * ignored.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;
import app.runtime.core.RetryBudget;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * Forwards callbacks to the caller's listener. On show failure it shows again (as a retry
 * while the budget allows on READY_CURRENT_AD) and starts a background load; a loaded ad
 * also starts a background load.
 */
public final class InlineWidgetAdListener implements AdListener2 {

    public final AdSession adListener;

    public final String screen;

    /**
     * False sends every show failure down the plain re-show path without touching the budget.
     */
    public final boolean canRetry;

    /**
     * Only the retry branch below changes this budget, and only by one per READY_CURRENT_AD
     * failure; another listener given the same RetryBudget object shares the count.
     */
    public final RetryBudget retryBudget;

    public final IKSdkProdWidgetDetailDto itemAds;

    public InlineWidgetAdListener(
        AdSession adListener,
        String screen,
        boolean canRetry,
        RetryBudget retryBudget,
        IKSdkProdWidgetDetailDto itemAds
    ) {
        this.adListener = adListener;
        this.screen = screen;
        this.canRetry = canRetry;
        this.retryBudget = retryBudget;
        this.itemAds = itemAds;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(adData, "adData");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The session hears of the ad before the background load is started.
        adListener.onAdLoaded(adData, scriptName, adNetworkName);
        // Load the next ad in the background.
        InlineAdManager.INSTANCE.loadSilently(screen, new SilentInlineLoadListener());
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Load failures go to the session only, without a re-show or background load.
        adListener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Retry while the budget allows when the failure is READY_CURRENT_AD.
        if (this.canRetry
                && this.retryBudget.remaining > 0
                && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            // Example: remaining 1 gives one retry show and drops to 0; the next READY_CURRENT_AD
            // failure re-shows with false as the last argument.
            InlineAdManager.INSTANCE.show(this.screen, this.itemAds, this.adListener, false, true);
            // Decremented after show returns, so anything that runs inside that show call still
            // sees the old count.
            this.retryBudget.remaining--;
        } else {
            InlineAdManager.INSTANCE.show(this.screen, this.itemAds, this.adListener, false, false);
        }
        // Starts after either branch; SilentRetryListener only checks the error for null.
        InlineAdManager.INSTANCE.loadSilently(this.screen, new SilentRetryListener());
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        adListener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdReady(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        adListener.onAdReady(scriptName, adNetworkName);
    }
}
