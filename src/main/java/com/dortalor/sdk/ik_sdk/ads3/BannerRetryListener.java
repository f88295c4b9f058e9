/*
 * Wraps the caller's AdSession for one banner show through AdManager.INSTANCE, passing load, click
 * and ready callbacks straight through. A show failure always leads to a second AdManager.show
 * call with the stored screen, itemAds and session, and then a silent load for the same screen.
 * Any listener built with the same RetryBudget object sees its decrements.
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
 * Forwards callbacks to the caller's listener.
 *
 * <p>On show failure the ad is shown again with the same data; when the SDK reports
 * {@code READY_CURRENT_AD} and {@code retryBudget.remaining} > 0 that show is a retry
 * and consumes one unit of the budget. A background load follows every show failure
 * and every loaded ad.
 */
public final class BannerRetryListener implements AdListener2 {

    public final AdSession bannerListener;

    public final String screen;

    /**
     * When false, every show failure takes the else branch and the budget is left untouched.
     */
    public final boolean canRetry;

    public final RetryBudget retryBudget;

    public final IKSdkProdWidgetDetailDto itemAds;

    public BannerRetryListener(
        AdSession bannerListener,
        String screen,
        boolean canRetry,
        RetryBudget retryBudget,
        IKSdkProdWidgetDetailDto itemAds
    ) {
        this.bannerListener = bannerListener;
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
        // The session is told first, then the silent load starts with a listener that ignores its
        // outcome.
        bannerListener.onAdLoaded(adData, scriptName, adNetworkName);
        // Load the next ad in the background.
        AdManager.INSTANCE.loadSilently(this.screen, new SilentBannerLoadListener());
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.bannerListener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(error, "error");
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Only READY_CURRENT_AD within the budget shows again as a retry.
        if (this.canRetry
                && this.retryBudget.remaining > 0
                && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            // Example: remaining 2 and two READY_CURRENT_AD failures give two retry shows and
            // leave 0; a third such failure takes the else branch.
            AdManager.INSTANCE.show(this.screen, this.itemAds, this.bannerListener, false, true);
            // The decrement follows the show call, so a callback raised inside show still sees the
            // old count; remaining never drops below 0 here because the branch needs it above 0.
            this.retryBudget.remaining--;
        } else {
            // Other error codes, a spent budget or canRetry false still show again, passing false
            // as the last argument.
            AdManager.INSTANCE.show(this.screen, this.itemAds, this.bannerListener, false, false);
        }
        // Runs after either branch, with a listener that only checks the error for null.
        AdManager.INSTANCE.loadSilently(this.screen, new EmptyWidgetLoadListener());
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.bannerListener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdReady(String scriptName, String adNetworkName) {
        Checks.checkNotNullParameter(scriptName, "scriptName");
        Checks.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.bannerListener.onAdReady(scriptName, adNetworkName);
    }
}
