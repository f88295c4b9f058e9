/*
 * Relays banner collapse ad callbacks to a BannerCollapseLoader and answers show errors by asking
 * BannerCollapseController.INSTANCE to show ads again for the same screen and item ads. A show
 * error whose code matches IKSdkErrorCode.READY_CURRENT_AD, with retryOnFail set and the shared
 * counter above zero, gets that call with its last flag true and uses up one retry; any other show
 * error gets the same call with false. After a show error or a load, a fresh no-op load listener
 * is registered for the screen.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.ParamChecks;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.BannerCollapseLoader;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

// Banner collapse ad listener that retries showing on a ready-ad error
public final class RetryingAdListener implements AdListener2 {
    public final BannerCollapseLoader adListener;
    public final boolean retryOnFail;
    public final String screen;
    public final IKSdkProdWidgetDetailDto itemAds;
    /**
     * Held by reference, so any listener given the same Ref.IntRef draws from one retry budget.
     */
    public final Ref.IntRef retryCounter;

    public RetryingAdListener(BannerCollapseLoader adListenerParam, String screen, boolean retryOnFail,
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
        if (retryOnFail && retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            BannerCollapseController.INSTANCE.showAdsInternal(screen, itemAds, adListener, false, true);
            // Decremented after the show call returns; starting from 2, two READY_CURRENT_AD
            // errors take the true branch and a third takes the false one.
            retryCounter.element--;
        } else {
            BannerCollapseController.INSTANCE.showAdsInternal(screen, itemAds, adListener, false, false);
        }
        // Runs after both branches, so a NoOpLoadListenerSecond is registered for the screen
        // whether or not a retry was made.
        BannerCollapseController.INSTANCE.registerListener(screen, new NoOpLoadListenerSecond());
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamChecks.checkParamsAd(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        adListener.onAdLoaded(adData, scriptName, adNetworkName);
        // Registration comes after the loader has been told of the load.
        BannerCollapseController.INSTANCE.registerListener(screen, new NoOpLoadListener());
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
