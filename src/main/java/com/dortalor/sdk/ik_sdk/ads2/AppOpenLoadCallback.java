/*
 * Delivers the result of one app-open ad load to the waiting AdLoadResultListener. When the ad
 * loads, the owning AdLoader's createLoadedAd wraps it with the priority and ad unit data, the
 * wrapper goes into the second holder, and onLoaded receives it with the scope and ad unit id.
 * When loading fails, the error is written to the log and handed to onLoadFailed as an IKAdError.
 * Both paths read the listener from the first holder and null it afterwards, so this callback
 * reports at most one outcome to it.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String $adUnitId;
    public final int $adPriority;
    public final PopupHolder $holder;
    public final IKAdUnitDto $adUnit;
    /**
     * Shared with the caller, which can read the loaded wrapper from here once onAdLoaded has run.
     */
    public final PopupHolder $loadedHolder;

    public final CoroutineScope $scope;
    public final AdLoader this$0;

    public AppOpenLoadCallback(AdLoader adLoader, PopupHolder popupHolder, String str, PopupHolder popupHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adLoader;
        this.$holder = popupHolder;
        this.$adUnitId = str;
        this.$loadedHolder = popupHolder2;
        this.$adPriority = i;
        this.$adUnit = iKAdUnitDto;
        this.$scope = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdLoader.writeLog(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.$holder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoadFailed(this.this$0, new IKAdError(loadAdError), this.$adUnitId);
        }
        this.$holder.value = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        // The holder is filled before notifying, so the listener receives exactly the object the
        // holder now contains.
        this.$loadedHolder.value = this.this$0.createLoadedAd(this.$adPriority, appOpenAd, this.$adUnit);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.$holder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$loadedHolder.value, this.$adUnitId, null);
        }
        this.$holder.value = null;
    }
}
