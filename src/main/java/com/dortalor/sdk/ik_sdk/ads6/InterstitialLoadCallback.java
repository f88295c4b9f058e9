/*
 * Receives the outcome of one interstitial ad load and reports it to an AdLoadResultListener kept
 * in a Ref.ObjectRef shared with the code that built it. A loaded ad is wrapped by
 * AdMobLoader.createLoadedAd, placed in a second shared ref and passed to onLoadSuccess. A
 * LoadAdError is wrapped in IKAdError and passed to onLoadFailed. Either way the listener ref is
 * then set to null, so nothing is reported twice through that ref.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobLoader this$0;
    /**
     * Read at the moment a result arrives; a null value means no report is made, and it is always
     * null after one of the two callbacks finishes.
     */
    public final Ref.ObjectRef<AdLoadResultListener> $callbackWeakRef;
    public final String $adUnitId;
    public final Ref.ObjectRef<IKSdkBaseLoadedAd> $resultWeakRef;
    public final int $adPriority;
    public final IKAdUnitDto $adUnitInfo;
    public final CoroutineScope $this_launch;

    public InterstitialLoadCallback(AdMobLoader adMobLoader, Ref.ObjectRef<AdLoadResultListener> popupHolder, String str, Ref.ObjectRef<IKSdkBaseLoadedAd> popupHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adMobLoader;
        this.$callbackWeakRef = popupHolder;
        this.$adUnitId = str;
        this.$resultWeakRef = popupHolder2;
        this.$adPriority = i;
        this.$adUnitInfo = iKAdUnitDto;
        this.$this_launch = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if the error is null, so nothing is logged or reported for such a call.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdMobLoader.logMessage(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadResultListener adLoadResultListener = this.$callbackWeakRef.element;
        if (adLoadResultListener != null) {
            AdMobLoader adMobLoader = this.this$0;
            adLoadResultListener.onLoadFailed(adMobLoader, new IKAdError(loadAdError), this.$adUnitId);
        }
        // Dropping the listener here stops a second report through this shared ref.
        this.$callbackWeakRef.element = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        // The wrapper is saved in the shared ref before the listener is told, so readers of the
        // ref see it even when no listener is set.
        this.$resultWeakRef.element = this.this$0.createLoadedAd(this.$adPriority, interstitialAd, this.$adUnitInfo);
        AdLoadResultListener adLoadResultListener = this.$callbackWeakRef.element;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoadSuccess(this.this$0, this.$this_launch, this.$resultWeakRef.element, this.$adUnitId, null);
        }
        this.$callbackWeakRef.element = null;
    }
}
