/*
 * Adapts AdListener callbacks for one AdView, routing load outcomes and ad events to different
 * targets. Load success or failure goes to a one-shot AdLoadCallback2 in callbackHolder, which is
 * emptied after the first outcome. Clicks and impressions are logged and then sent to the
 * AdEventListener of the loaded-ad wrapper found in loadedAdHolder, with the network name taken
 * from the logger. Close and open are ignored.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.PopupHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;

import app.ui.util.Intrinsics;

public final class CoreBannerListener extends AdListener {
    public final PopupHolder callbackHolder;
    public final AdView adView;
    public final AdLogger logger;
    public final PopupHolder loadedAdHolder;

    public CoreBannerListener(PopupHolder callbackHolder, AdView adView, AdLogger logger, PopupHolder loadedAdHolder) {
        this.callbackHolder = callbackHolder;
        this.adView = adView;
        this.logger = logger;
        this.loadedAdHolder = loadedAdHolder;
    }

    @Override
    public void onAdClicked() {
        this.logger.log("loadCoreAd onAdClicked");
        // The wrapper is looked up at each event, so clicks arriving before it is stored, or while
        // it or its listener is null, are logged but not forwarded.
        IKSdkBaseLoadedAd baseLoadedAd = (IKSdkBaseLoadedAd) this.loadedAdHolder.value;
        if (baseLoadedAd != null) {
            AdEventListener listener = baseLoadedAd.getListener();
            if (listener != null) {
                // The network name comes from logger.adNetwork, not from the platform callback,
                // which supplies none.
                listener.onAdClicked(this.logger.adNetwork);
            }
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Failure is wrapped in IKAdError and reported once; the holder is then cleared so a later
        // load event is not delivered.
        AdLoadCallback2 callback = (AdLoadCallback2) this.callbackHolder.value;
        if (callback != null) {
            callback.onLoadFailed(new IKAdError(loadAdError));
        }
        this.callbackHolder.value = null;
    }

    @Override
    public void onAdImpression() {
        this.logger.log("loadCoreAd onAdImpression");
        IKSdkBaseLoadedAd baseLoadedAd = (IKSdkBaseLoadedAd) this.loadedAdHolder.value;
        if (baseLoadedAd != null) {
            AdEventListener listener = baseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdImpression(this.logger.adNetwork);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // A success hands the AdView itself to the callback, then empties the holder, keeping
        // delivery to one outcome per stored callback.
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
