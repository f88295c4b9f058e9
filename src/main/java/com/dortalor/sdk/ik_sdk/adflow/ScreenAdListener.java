/*
 * Relays inline banner collapse ad callbacks to an InlineCollapseController and, on a show error,
 * asks BannerCollapseInlineController.INSTANCE to show ads again for the same screen and item ads.
 * With retryOnFail set, the shared counter above zero and an error code equal to
 * IKSdkErrorCode.READY_CURRENT_AD, that call passes true as its last flag and one retry is used
 * up; otherwise it passes false. A show error then registers an EmptyLoadListener2 for the screen,
 * and a load registers a NoOpLoadListenerAlt.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.ParamChecks;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.InlineCollapseController;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class ScreenAdListener implements AdListener2 {
    public final InlineCollapseController adListener;
    public final boolean retryOnFail;
    public final String screen;
    public final IKSdkProdWidgetDetailDto itemAds;
    /**
     * A Ref.IntRef is a mutable holder, so listeners sharing one see each other's decrements.
     */
    public final Ref.IntRef retryCounter;

    public ScreenAdListener(InlineCollapseController adListenerParam, String screen, boolean retryOnFail,
                      Ref.IntRef retryCounter, IKSdkProdWidgetDetailDto itemAdsParam) {
        this.adListener = adListenerParam;
        this.screen = screen;
        this.retryOnFail = retryOnFail;
        this.retryCounter = retryCounter;
        this.itemAds = itemAdsParam;
    }

    @Override
    public final void onAdError(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        adListener.onAdError(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowError(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // All three tests must hold; with a counter of 1, the first READY_CURRENT_AD error retries
        // and drops it to 0, and the next one takes the else branch.
        if (retryOnFail && retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            BannerCollapseInlineController.INSTANCE.showAdsCollapse(screen, itemAds, adListener, false, true);
            retryCounter.element--;
        } else {
            BannerCollapseInlineController.INSTANCE.showAdsCollapse(screen, itemAds, adListener, false, false);
        }
        // Runs after either branch, so the listener is registered for the screen even when a retry
        // call was made.
        BannerCollapseInlineController.INSTANCE.registerListener(screen, new EmptyLoadListener2());
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamChecks.checkParamsAd(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The controller hears of the load before the screen's load listener is registered.
        adListener.onAdLoaded(adData, scriptName, adNetworkName);
        BannerCollapseInlineController.INSTANCE.registerListener(screen, new NoOpLoadListenerAlt());
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        KotlinChecks.checkNotNullParameter(scriptName, "scriptName");
        KotlinChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
        adListener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        KotlinChecks.checkNotNullParameter(scriptName, "scriptName");
        KotlinChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
        adListener.onAdImpression(scriptName, adNetworkName);
    }
}
