/*
 * Second stage of a core banner load: receives the AdView outcome and reports it to an
 * AdLoadResultListener kept in callbackHolder. On failure it logs the error and forwards it with
 * the logger and placement. On success it wraps the view with logger.createLoadedAd using the ad
 * slot and unit, stores the wrapper in resultHolder, and forwards it with the scope, placement and
 * adSize. Each path empties callbackHolder afterwards, so the listener hears at most one outcome.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.AdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlinx.coroutines.CoroutineScope;

public final class CoreBannerLoadCallback implements AdLoadCallback2 {
    public final PopupHolder callbackHolder;
    public final PopupHolder resultHolder;
    public final AdLogger logger;
    public final int adSlot;
    public final IKAdUnitDto adUnit;
    public final CoroutineScope scope;
    public final String placement;
    public final IKAdSizeDto adSize;

    @Override
    public void onLoadFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger adLogger = this.logger;
        // The error's string form is appended to the log line before any listener is notified.
        AdLogger.logMessage(adLogger, "loadCoreAd onAdFailedToLoad, " + error);
        AdLoadResultListener listener = (AdLoadResultListener) this.callbackHolder.value;
        if (listener != null) {
            listener.onAdLoadFailed(this.logger, error, this.placement);
        }
        // Cleared even if no listener was present, so a listener stored later gets no stale
        // outcome.
        this.callbackHolder.value = null;
    }

    @Override
    public void onLoaded(Object result) {
        // The cast runs before the null check: a non-AdView result throws ClassCastException,
        // while null passes the cast and then fails checkNotNullParameter.
        AdView adView = (AdView) result;
        Intrinsics.checkNotNullParameter(adView, "result");
        this.logger.log("loadCoreAd onAdLoaded");
        // The wrapper is stored before the listener runs, and resultHolder is never cleared here,
        // so the wrapper stays readable through that holder after the callback is gone.
        this.resultHolder.value = this.logger.createLoadedAd(this.adSlot, adView, this.adUnit);
        AdLoadResultListener listener = (AdLoadResultListener) this.callbackHolder.value;
        if (listener != null) {
            // The listener gets the value just read back from resultHolder, i.e. the wrapper
            // created one line above.
            listener.onAdLoaded(this.logger, this.scope, (IKSdkBaseLoadedAd) this.resultHolder.value, this.placement, this.adSize);
        }
        this.callbackHolder.value = null;
    }

    public CoreBannerLoadCallback(AdLogger logger, PopupHolder resultHolder, int adSlot,
                                  IKAdUnitDto adUnit, PopupHolder callbackHolder,
                                  CoroutineScope scope, String placement,
                                  IKAdSizeDto adSize) {
        this.logger = logger;
        this.resultHolder = resultHolder;
        this.adSlot = adSlot;
        this.adUnit = adUnit;
        this.callbackHolder = callbackHolder;
        this.scope = scope;
        this.placement = placement;
        this.adSize = adSize;
    }
}
