/*
 * Delivers the outcome of one rewarded interstitial load to the waiting AdLoadResultListener for
 * AdManagerImpl. A loaded ad is wrapped by createLoadedAd with its priority and ad unit, stored in
 * the second holder, and passed to onLoaded with the scope and ad unit id. A failed load is logged
 * and handed to onLoadFailed as an IKAdError. On both paths the listener is taken from the first
 * holder and the holder is then nulled, so at most one result ever reaches it through this
 * callback.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final String $adUnitId;
    public final int $adPriority;
    public final PopupHolder $holder;
    public final IKAdUnitDto $adUnit;
    /**
     * Lets the code that created this callback read the wrapped ad once loading has succeeded.
     */
    public final PopupHolder $loadedHolder;

    public final CoroutineScope $scope;
    public final AdManagerImpl this$0;

    public RewardedInterstitialLoadCallback(AdManagerImpl adManagerImpl, PopupHolder popupHolder, String str, PopupHolder popupHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adManagerImpl;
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
        AdManagerImpl.writeLog(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.$holder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoadFailed(this.this$0, new IKAdError(loadAdError), this.$adUnitId);
        }
        this.$holder.value = null;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "p0");
        super.onAdLoaded(rewardedInterstitialAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        // The holder is set first, so onLoaded receives the same wrapper that any other reader of
        // the holder will find.
        this.$loadedHolder.value = this.this$0.createLoadedAd(this.$adPriority, rewardedInterstitialAd, this.$adUnit);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) this.$holder.value;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$loadedHolder.value, this.$adUnitId, null);
        }
        // Cleared only after notifying, which leaves the holder set while the listener is running.
        this.$holder.value = null;
    }
}
