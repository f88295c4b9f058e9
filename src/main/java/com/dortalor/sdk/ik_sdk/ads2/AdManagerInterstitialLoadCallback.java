/*
 * Delivers the result of one Ad Manager interstitial load to the listener waiting on it. On
 * success the ad is wrapped by the owning loader's createLoadedAd and stored in the second holder,
 * then passed to onLoaded along with the coroutine scope and ad unit id. On failure the error is
 * logged and passed to onLoadFailed wrapped in IKAdError. Both paths read the listener from the
 * first holder and then set that holder to null, so a second callback on this object finds no
 * listener and reports nothing.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlinx.coroutines.CoroutineScope;

public final class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final String $adUnitId;
    public final int $adPriority;
    public final PopupHolder $holder;
    public final IKAdUnitDto $adUnit;
    /**
     * Receives the wrapped ad on success, so other code that shares this holder can read the
     * result after the callback has run.
     */
    public final PopupHolder $loadedHolder;

    public final CoroutineScope $scope;
    public final AdManagerLoader this$0;

    public AdManagerInterstitialLoadCallback(AdManagerLoader adManagerLoader, PopupHolder popupHolder, String str, PopupHolder popupHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adManagerLoader;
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
        AdManagerLoader.writeLog(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.$holder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoadFailed(this.this$0, new IKAdError(loadAdError), this.$adUnitId);
        }
        this.$holder.value = null;
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        Intrinsics.checkNotNullParameter(adManagerInterstitialAd, "p0");
        super.onAdLoaded(adManagerInterstitialAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        // The holder is filled before the listener is called, so onLoaded and any other reader of
        // the holder see the same wrapped object.
        this.$loadedHolder.value = this.this$0.createLoadedAd(this.$adPriority, adManagerInterstitialAd, this.$adUnit);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.$holder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$loadedHolder.value, this.$adUnitId, null);
        }
        // Clearing happens after the listener runs, so the listener can still read this holder
        // while it is being notified.
        this.$holder.value = null;
    }
}
