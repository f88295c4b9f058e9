/*
 * Bridges AppLovin MAX interstitial events into the SDK's load and display listeners for an
 * AppOpenLoadManager. On a successful load it wraps the interstitial through owner.createAd,
 * stores the result in the shared loadedAdRef and hands it to the pending result listener; on
 * failure it reports an IKAdError instead. Either way it then empties callbackRef and detaches
 * from the interstitial, so one load outcome is delivered. Click, display-failure and hide events
 * go to the loaded ad's own listener, or to the owner's defaultListener when no ad or listener is
 * set, tagged with the owner's placementId.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialAdListener implements MaxAdListener {
    public final AppOpenLoadManager owner;
    /**
     * Shared box filled by onAdLoaded and read by the display callbacks; it stays null until a
     * load succeeds.
     */
    public final Ref.ObjectRef loadedAdRef;
    public final int requestId;
    public final MaxInterstitialAd interstitial;
    public final IKAdUnitDto adUnit;
    /**
     * Shared box holding the pending AdLoadResultListener, emptied once a load result or error has
     * been delivered.
     */
    public final Ref.ObjectRef callbackRef;
    public final CoroutineScope scope;
    public final String adUnitId;

    public InterstitialAdListener(AppOpenLoadManager owner, Ref.ObjectRef loadedAdRef, int requestId, MaxInterstitialAd interstitial, IKAdUnitDto adUnit, Ref.ObjectRef callbackRef, CoroutineScope scope, String adUnitId) {
        this.owner = owner;
        this.loadedAdRef = loadedAdRef;
        this.requestId = requestId;
        this.interstitial = interstitial;
        this.adUnit = adUnit;
        this.callbackRef = callbackRef;
        this.scope = scope;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd)this.loadedAdRef.element;
        AdEventListener adEventListener;
        if (ikSdkBaseLoadedAd != null) {
            adEventListener = ikSdkBaseLoadedAd.getListener();
        } else {
            adEventListener = null;
        }

        // Example: a click while loadedAdRef is still null, or while the ad has no listener, falls
        // through to owner.defaultListener; if that is null too, the click is dropped.
        if (adEventListener == null) {
            adEventListener = this.owner.defaultListener;
        }

        if (adEventListener != null) {
            adEventListener.onAdClicked(this.owner.placementId);
        }

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd)this.loadedAdRef.element;
        AdEventListener adEventListener;
        if (ikSdkBaseLoadedAd != null) {
            adEventListener = ikSdkBaseLoadedAd.getListener();
        } else {
            adEventListener = null;
        }

        if (adEventListener == null) {
            adEventListener = this.owner.defaultListener;
        }

        if (adEventListener != null) {
            adEventListener.onAdDisplayError(this.owner.placementId, new IKAdError(error));
        }

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd)this.loadedAdRef.element;
        AdEventListener adEventListener;
        if (ikSdkBaseLoadedAd != null) {
            adEventListener = ikSdkBaseLoadedAd.getListener();
        } else {
            adEventListener = null;
        }

        if (adEventListener == null) {
            adEventListener = this.owner.defaultListener;
        }

        if (adEventListener != null) {
            adEventListener.onAdDismissed(this.owner.placementId);
        }

        // Re-read after dispatch and cleared, so a hidden ad no longer points at a listener; a
        // later event for the same ad would then fall back to defaultListener.
        ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd)this.loadedAdRef.element;
        if (ikSdkBaseLoadedAd != null) {
            ikSdkBaseLoadedAd.setListener(null);
        }

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
        AppOpenLoadManager.logFor(this.owner, "loadCoreAd onAdFailedToLoad, ".concat(adUnitId));
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener)this.callbackRef.element;
        if (adLoadResultListener != null) {
            // The error is reported with the adUnitId field given at construction; the adUnitId
            // parameter from MAX only goes into the log line.
            adLoadResultListener.onError(this.owner, new IKAdError(error), this.adUnitId);
        }

        this.callbackRef.element = null;
        this.interstitial.setListener(null);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        this.owner.log("loadCoreAd onAdLoaded");
        // The wrapped ad is stored before the listener runs, so display callbacks that arrive
        // later find it through loadedAdRef.
        this.loadedAdRef.element = this.owner.createAd(this.requestId, this.interstitial, this.adUnit);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener)this.callbackRef.element;
        if (adLoadResultListener != null) {
            adLoadResultListener.onResult(this.owner, this.scope, (IKSdkBaseLoadedAd)this.loadedAdRef.element, this.adUnitId, null);
        }

        this.callbackRef.element = null;
        this.interstitial.setListener(null);
    }
}
