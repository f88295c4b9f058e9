/*
 * Receives the outcome of one Ad Manager view load and hands it on through two shared holders. On
 * success the loaded ad, built by the loader's createLoadedAd from the stored index and unit, goes
 * into the result holder. The pending listener is then taken from the listener holder, notified
 * once with scope, placement and size, and cleared. On failure the callback only logs and reports
 * the error with the placement.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlinx.coroutines.CoroutineScope;

public final class AdManagerLoadCallback implements AdLoadCallback2 {
    public final AdLoader2 loader;
    public final PopupHolder resultHolder;
    public final int index;
    public final IKAdUnitDto adUnit;
    /**
     * Shared box for the pending result listener. Each callback reads it and then sets it to null,
     * so while nothing refills it, a second callback on this instance notifies no one.
     */
    public final PopupHolder listenerHolder;
    public final CoroutineScope scope;
    public final String placement;
    public final IKAdSizeDto adSize;

    public AdManagerLoadCallback(AdLoader2 adLoader2, PopupHolder popupHolder, int i, IKAdUnitDto iKAdUnitDto, PopupHolder popupHolder2, CoroutineScope coroutineScope, String str, IKAdSizeDto iKAdSizeDto) {
        this.loader = adLoader2;
        this.resultHolder = popupHolder;
        this.index = i;
        this.adUnit = iKAdUnitDto;
        this.listenerHolder = popupHolder2;
        this.scope = coroutineScope;
        this.placement = str;
        this.adSize = iKAdSizeDto;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
    public final void onAdLoaded(Object obj) {
        // The untyped result must be an AdManagerAdView; any other type fails here with a
        // ClassCastException before anything is logged or stored.
        AdManagerAdView adManagerAdView = (AdManagerAdView) obj;
        Intrinsics.checkNotNullParameter(adManagerAdView, "result");
        AdLoader2 adLoader2 = this.loader;
        adLoader2.log("loadCoreAd onAdLoaded");
        // The loaded ad is stored before the listener runs, so the listener receives the same
        // object that stays in the holder afterwards.
        this.resultHolder.value = adLoader2.createLoadedAd(this.index, adManagerAdView, this.adUnit);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.listenerHolder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdLoaded(adLoader2, this.scope, (IKSdkBaseLoadedAd) this.resultHolder.value, this.placement, this.adSize);
        }
        this.listenerHolder.value = null;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
    public final void onAdFailedToLoad(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoader2 adLoader2 = this.loader;
        // A failure leaves the result holder untouched, so it keeps whatever it held before, and
        // no ad size is reported on this path.
        AdLoader2.logMessage(adLoader2, "loadCoreAd onAdFailedToLoad, " + iKAdError);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.listenerHolder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdFailed(adLoader2, iKAdError, this.placement);
        }
        this.listenerHolder.value = null;
    }
}
