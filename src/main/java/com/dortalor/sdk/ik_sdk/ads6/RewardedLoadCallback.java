/*
 * Receives the outcome of one rewarded interstitial ad load and reports it to an
 * AdLoadResultListener held in a Ref.ObjectRef that the builder of this callback also holds. When
 * the ad loads, AdMobManagerImpl.createLoadedAd wraps it with the priority and unit info, the
 * wrapper goes into a second shared ref, and onLoadSuccess receives it along with the launching
 * scope. When loading fails, the LoadAdError becomes an IKAdError for onLoadFailed. After either
 * path the listener ref is nulled, so a result is reported at most once through it.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdMobManagerImpl this$0;
    /**
     * The listener slot; a null value at callback time means the result is only logged (and, on
     * success, stored), not reported.
     */
    public final Ref.ObjectRef<AdLoadResultListener> $callbackWeakRef;
    public final String $adUnitId;
    public final Ref.ObjectRef<IKSdkBaseLoadedAd> $resultWeakRef;
    public final int $adPriority;
    public final IKAdUnitDto $adUnitInfo;
    public final CoroutineScope $this_launch;

    public RewardedLoadCallback(AdMobManagerImpl adMobManagerImpl, Ref.ObjectRef<AdLoadResultListener> popupHolder, String str, Ref.ObjectRef<IKSdkBaseLoadedAd> popupHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adMobManagerImpl;
        this.$callbackWeakRef = popupHolder;
        this.$adUnitId = str;
        this.$resultWeakRef = popupHolder2;
        this.$adPriority = i;
        this.$adUnitInfo = iKAdUnitDto;
        this.$this_launch = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws on a null error, so the failure is neither logged nor reported.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdMobManagerImpl.logMessage(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadResultListener adLoadResultListener = this.$callbackWeakRef.element;
        if (adLoadResultListener != null) {
            AdMobManagerImpl adMobManagerImpl = this.this$0;
            adLoadResultListener.onLoadFailed(adMobManagerImpl, new IKAdError(loadAdError), this.$adUnitId);
        }
        // After this, any further callback through the same ref finds null and reports nothing.
        this.$callbackWeakRef.element = null;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "p0");
        super.onAdLoaded(rewardedInterstitialAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        // Saved into the shared result ref first, so that ref holds the wrapper whether or not a
        // listener is still set.
        this.$resultWeakRef.element = this.this$0.createLoadedAd(this.$adPriority, rewardedInterstitialAd, this.$adUnitInfo);
        AdLoadResultListener adLoadResultListener = this.$callbackWeakRef.element;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoadSuccess(this.this$0, this.$this_launch, this.$resultWeakRef.element, this.$adUnitId, null);
        }
        this.$callbackWeakRef.element = null;
    }
}
