/*
 * Bridges FairBid interstitial callbacks to the SDK's own load and show events for one ad unit. On
 * availability it builds a loaded-ad record and stores it in the shared loadedAdRef. Later show,
 * click, hide and failure callbacks look up that record's listener and forward the event with the
 * owner's network. The pending load-result listener held in adUnitOverride receives at most one
 * outcome, loaded or failed, and is cleared afterwards so repeated availability callbacks do not
 * report again.
 */
package com.dortalor.sdk.ik_sdk.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;

import kotlinx.coroutines.CoroutineScope;

/**
 * Listener cho Interstitial ad
 */
public final class InterstitialAdListener implements InterstitialListener {
    
    public final InterstitialAdLoader owner;
    /**
     * Holder shared with the caller; it stays empty until onAvailable fills it, so show, click and
     * hide events arriving earlier are dropped.
     */
    public final Ref.ObjectRef loadedAdRef;
    public final int priority;
    public final IKAdUnitDto adUnit;
    /**
     * Despite its name it holds the pending AdLoadResultListener, or null once a load outcome has
     * been delivered.
     */
    public final Ref.ObjectRef adUnitOverride;
    public final CoroutineScope eventScope;
    public final String alternativeCache;
    
    public InterstitialAdListener(InterstitialAdLoader owner, 
                                Ref.ObjectRef loadedAdRef, 
                                int priority, 
                                IKAdUnitDto adUnit,
                                Ref.ObjectRef adUnitOverride, 
                                CoroutineScope eventScope, 
                                String alternativeCache) {
        this.owner = owner;
        this.loadedAdRef = loadedAdRef;
        this.priority = priority;
        this.adUnit = adUnit;
        this.adUnitOverride = adUnitOverride;
        this.eventScope = eventScope;
        this.alternativeCache = alternativeCache;
    }

    @Override
    public void onAvailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        owner.log("loadCoreAd onAdLoaded");
        Integer adPriority = adUnit.getAdPriority();
        // A missing ad priority defaults to 0, so a unit with no priority is built as
        // IKCustomEventData(0, placementId, ...).
        loadedAdRef.element = owner.createLoadedAd(priority, new IKCustomEventData(adPriority != null ? adPriority : 0, placementId, 15000L, false, 8, null), adUnit);
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) adUnitOverride.element;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdLoaded(owner, eventScope, (IKSdkBaseLoadedAd) loadedAdRef.element, alternativeCache, null);
        }
        // Clearing the holder means a later onAvailable still rebuilds loadedAdRef but reports
        // nothing, and a later onUnavailable reports nothing either.
        adUnitOverride.element = null;
    }

    @Override
    public void onUnavailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        AdLoadResultListener adLoadResultListener = (AdLoadResultListener) adUnitOverride.element;
        if (adLoadResultListener != null) {
            // A no-fill is reported as NO_AD_FROM_SERVER; loadedAdRef is left as it was.
            adLoadResultListener.onAdLoadFailed(owner, new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), alternativeCache);
        }
        adUnitOverride.element = null;
    }

    @Override
    public void onShow(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");

        // The show event goes out before the impression, and the holder is read again for each, so
        // both see its current value.
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd) loadedAdRef.element;
        if (ikSdkBaseLoadedAd != null) {
            AdEventListener loaderListener = ikSdkBaseLoadedAd.getListener();
            if (loaderListener != null) {
                loaderListener.onShow(owner.adNetwork);
            }
        }
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd2 = (IKSdkBaseLoadedAd) loadedAdRef.element;
        if (ikSdkBaseLoadedAd2 != null) {
            AdEventListener loaderListener2 = ikSdkBaseLoadedAd2.getListener();
            if (loaderListener2 != null) {
                loaderListener2.onImpression(impressionData);
            }
        }
    }

    @Override
    public void onShowFailure(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");

        // The impression data is only null-checked; every show failure is reported as
        // SHOWING_FAIL.
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd) loadedAdRef.element;
        if (ikSdkBaseLoadedAd != null) {
            AdEventListener loaderListener = ikSdkBaseLoadedAd.getListener();
            if (loaderListener != null) {
                loaderListener.onShowFailure(owner.adNetwork, new IKAdError(IKSdkErrorCode.SHOWING_FAIL));
            }
        }
    }

    /**
     * Request start only validates its arguments and emits nothing.
     */
    @Override
    public void onRequestStart(String placementId, String requestId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public void onClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd) loadedAdRef.element;
        if (ikSdkBaseLoadedAd != null) {
            AdEventListener loaderListener = ikSdkBaseLoadedAd.getListener();
            if (loaderListener != null) {
                loaderListener.onClick(owner.adNetwork);
            }
        }
    }

    /**
     * Like onClick, this does nothing when no ad has been loaded yet or the loaded ad has no
     * listener.
     */
    @Override
    public void onHide(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd) loadedAdRef.element;
        if (ikSdkBaseLoadedAd != null) {
            AdEventListener loaderListener = ikSdkBaseLoadedAd.getListener();
            if (loaderListener != null) {
                loaderListener.onHide(owner.adNetwork);
            }
        }
    }
}
