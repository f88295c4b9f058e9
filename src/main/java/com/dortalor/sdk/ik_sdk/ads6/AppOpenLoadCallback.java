/*
 * Receives the outcome of one app open ad load and reports it to an AdLoadResultListener held in a
 * shared Ref.ObjectRef. On success it wraps the ad through AdMobNetwork.createLoadedAd, stores the
 * wrapper in a second shared ref and reports that wrapper. On failure it wraps the LoadAdError in
 * IKAdError and reports it. Both paths clear the listener ref after use, so a later call through
 * the same ref reports nothing.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdMobNetwork this$0;
    /**
     * Shared with the code that built this callback; set to null once a result has been reported.
     */
    public final Ref.ObjectRef<AdLoadResultListener> $callbackWeakRef;
    public final String $adUnitId;
    public final Ref.ObjectRef<IKSdkBaseLoadedAd> $resultWeakRef;
    public final int $adPriority;
    public final IKAdUnitDto $adUnitInfo;
    public final CoroutineScope $this_launch;

    public AppOpenLoadCallback(AdMobNetwork adMobNetwork, Ref.ObjectRef<AdLoadResultListener> popupHolder, String str, Ref.ObjectRef<IKSdkBaseLoadedAd> popupHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.this$0 = adMobNetwork;
        this.$callbackWeakRef = popupHolder;
        this.$adUnitId = str;
        this.$resultWeakRef = popupHolder2;
        this.$adPriority = i;
        this.$adUnitInfo = iKAdUnitDto;
        this.$this_launch = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if the SDK hands in a null error, before anything is logged or reported.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdMobNetwork.logMessage(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadResultListener adLoadResultListener = this.$callbackWeakRef.element;
        if (adLoadResultListener != null) {
            AdMobNetwork adMobNetwork = this.this$0;
            adLoadResultListener.onLoadFailed(adMobNetwork, new IKAdError(loadAdError), this.$adUnitId);
        }
        // Clearing the ref means any later success or failure call through this ref finds no
        // listener and stays silent.
        this.$callbackWeakRef.element = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        this.this$0.log("loadCoreAd onAdLoaded");
        // Stored before notifying, so the shared ref already holds the wrapper when onLoadSuccess
        // runs; the listener receives that same wrapper.
        this.$resultWeakRef.element = this.this$0.createLoadedAd(this.$adPriority, appOpenAd, this.$adUnitInfo);
        AdLoadResultListener adLoadResultListener = this.$callbackWeakRef.element;
        if (adLoadResultListener != null) {
            adLoadResultListener.onLoadSuccess(this.this$0, this.$this_launch, this.$resultWeakRef.element, this.$adUnitId, null);
        }
        this.$callbackWeakRef.element = null;
    }
}
