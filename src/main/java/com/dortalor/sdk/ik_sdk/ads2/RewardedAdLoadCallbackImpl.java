/*
 * Google rewarded-ad load callback that turns the SDK's outcome into the same result-holder and
 * listener handoff the other load paths use. On success it builds the loaded ad from the stored
 * index and unit, stores it, and notifies the pending listener. On failure it wraps the
 * LoadAdError in an IKAdError and reports it with the placement. Both paths call the superclass
 * first and clear the listener holder last.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {
    public final RewardedAdLoader loader;
    /**
     * Shared box holding the pending listener. It is read once per callback and then nulled, so
     * while nothing refills it, a duplicate callback reaches no one.
     */
    public final PopupHolder listenerHolder;
    public final String placement;
    public final PopupHolder resultHolder;
    public final int adIndex;
    public final IKAdUnitDto adUnitDto;
    public final CoroutineScope scope;

    public RewardedAdLoadCallbackImpl(RewardedAdLoader adLoader, PopupHolder listenerRef,
                                      String placement, PopupHolder resultHolder,
                                      int adIndex, IKAdUnitDto adUnitDto,
                                      CoroutineScope scope) {
        this.loader = adLoader;
        this.listenerHolder = listenerRef;
        this.placement = placement;
        this.resultHolder = resultHolder;
        this.adIndex = adIndex;
        this.adUnitDto = adUnitDto;
        this.scope = scope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        RewardedAdLoader.logMessage(this.loader, "loadCoreAd onAdFailedToLoad, " + p0);
        AdLoadResultListener listener = (AdLoadResultListener) this.listenerHolder.value;
        if (listener != null) {
            // A new IKAdError is built from the Google error for each failure; the result holder
            // is left as it was.
            listener.onAdFailed(this.loader, new IKAdError(p0), this.placement);
        }
        this.listenerHolder.value = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);
        this.loader.log("loadCoreAd onAdLoaded");
        // The result is stored before notifying, so the listener and the holder end up with the
        // same loaded ad.
        this.resultHolder.value = this.loader.createLoadedAd(this.adIndex, p0, this.adUnitDto);
        AdLoadResultListener listener = (AdLoadResultListener) this.listenerHolder.value;
        if (listener != null) {
            // Unlike the Ad Manager view path, no ad size is passed; the final argument is null.
            listener.onAdLoaded(
                    this.loader,
                    this.scope,
                    (IKSdkBaseLoadedAd) this.resultHolder.value,
                    this.placement,
                    null
            );
        }
        this.listenerHolder.value = null;
    }
}
