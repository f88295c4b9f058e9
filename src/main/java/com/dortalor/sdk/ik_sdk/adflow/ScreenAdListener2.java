/*
 * Relays ad events for one screen to an AdCallback and drives NativeCollapseController when an ad
 * loads or fails to show. After a load it forwards the ad and registers a no-op load listener for
 * the screen. A show failure is not forwarded directly: it calls showAdsInternal again for the
 * same screen and widget, and a shared counter limits how many of those calls take the retry path.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import kotlin.jvm.internal.Ref;
import app.ui.util.Intrinsics;
import app.ui.util.KotlinHelpers;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallback;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class ScreenAdListener2 implements AdListener2 {
    public final AdCallback listener;
    public final String screen;
    public final boolean retryEnabled;
    /**
     * This is a shared Ref.IntRef, so every listener given the same reference draws on one pool of
     * retries, and each retry lowers it by one.
     */
    public final Ref.IntRef counter;
    public final IKSdkProdWidgetDetailDto itemAds;

    public ScreenAdListener2(AdCallback adCallback, String str, boolean z, Ref.IntRef counterRef, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.listener = adCallback;
        this.screen = str;
        this.retryEnabled = z;
        this.counter = counterRef;
        this.itemAds = iKSdkProdWidgetDetailDto;
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        KotlinHelpers.checkArgsNotNull(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
        // The load listener is registered only after the callback has received the ad.
        NativeCollapseController.INSTANCE.registerLoadListener(this.screen, new EmptyLoadListener3());
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        KotlinHelpers.checkParamsNotNull(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // retry while attempts remain and the failure is the "current ad ready" case
        if (this.retryEnabled && this.counter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            // For example, with the counter at 2, two READY_CURRENT_AD failures take this path
            // with the last argument true; the third finds 0 and falls to the else branch.
            NativeCollapseController.INSTANCE.showAdsInternal(this.screen, this.itemAds, this.listener, false, true);
            this.counter.element--;
        } else {
            // Any other error code, or any failure once retries are disabled or used up, calls
            // showAdsInternal with the last argument false.
            NativeCollapseController.INSTANCE.showAdsInternal(this.screen, this.itemAds, this.listener, false, false);
        }
        // This listener is registered whichever branch ran, after showAdsInternal has been called.
        NativeCollapseController.INSTANCE.registerLoadListener(this.screen, new EmptyLoadListener4());
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }
}
