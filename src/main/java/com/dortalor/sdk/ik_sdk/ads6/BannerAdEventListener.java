/*
 * Adapts Google Mobile Ads AdListener callbacks for one AdView into the SDK's callbacks. Load
 * outcomes go to a one-shot AdLoadCallback2 kept in callbackHolder, which is emptied after the
 * first outcome. Clicks and impressions are logged through the loader and forwarded to adCallback
 * with the fixed placement and loader.adNetwork. Close and open events are ignored.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;

public final class BannerAdEventListener extends AdListener {
    public final PopupHolder callbackHolder;
    public final AdView adView;
    public final BannerAdLoader loader;
    public final AdListener2 adCallback;
    public final String placement;

    public BannerAdEventListener(PopupHolder callbackHolder, AdView adView, BannerAdLoader loader,
                                 AdListener2 adCallback, String placement) {
        this.callbackHolder = callbackHolder;
        this.adView = adView;
        this.loader = loader;
        this.adCallback = adCallback;
        this.placement = placement;
    }

    @Override
    public void onAdClicked() {
        loader.log("loadCoreAd onAdClicked");
        adCallback.onAdClicked(placement, loader.adNetwork);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The holder is read at event time, so a callback stored or replaced after construction is
        // still the one that gets notified.
        AdLoadCallback2 callback = (AdLoadCallback2) this.callbackHolder.value;
        if (callback != null) {
            // The platform LoadAdError is wrapped in IKAdError before being handed on.
            callback.onLoadFailed(new IKAdError(loadAdError));
        }
        // Clearing the holder makes the callback one-shot: any later load event, success or
        // failure, finds null and reports nothing.
        this.callbackHolder.value = null;
    }

    @Override
    public void onAdImpression() {
        loader.log("loadCoreAd onAdImpression");
        adCallback.onAdImpression(placement, loader.adNetwork);
    }

    @Override
    public void onAdLoaded() {
        AdLoadCallback2 callback = (AdLoadCallback2) this.callbackHolder.value;
        if (callback != null) {
            callback.onLoaded(this.adView);
        }
        this.callbackHolder.value = null;
    }

    @Override
    public void onAdOpened() {
    }
}
