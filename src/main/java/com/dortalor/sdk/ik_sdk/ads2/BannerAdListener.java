/*
 * Listens to one AdManagerAdView banner and forwards its events. Load results go once to the
 * AdLoadCallback2 in the holder: on success it gets the view itself, and on failure it gets the
 * error wrapped in IKAdError. Either way the holder is then cleared, so later load events are
 * dropped. Clicks and impressions are logged through the loader and passed to the AdListener2 with
 * the ad unit id and the loader's adNetwork. Open and close events do nothing.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;

public final class BannerAdListener extends AdListener {
    public final AdManagerAdView $adView;
    public final String $adUnitId;
    public final PopupHolder $holder;
    public final BannerLoader this$0;
    public final AdListener2 $listener;

    public BannerAdListener(PopupHolder popupHolder, AdManagerAdView adManagerAdView, BannerLoader bannerLoader, AdListener2 adListener2, String str) {
        this.$holder = popupHolder;
        this.$adView = adManagerAdView;
        this.this$0 = bannerLoader;
        this.$listener = adListener2;
        this.$adUnitId = str;
    }

    @Override
    public final void onAdClicked() {
        this.this$0.log("loadCoreAd onAdClicked");
        this.$listener.onAdClicked(this.$adUnitId, this.this$0.adNetwork);
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.$holder.value;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoadFailed(new IKAdError(loadAdError));
        }
        this.$holder.value = null;
    }

    @Override
    public final void onAdImpression() {
        this.this$0.log("loadCoreAd onAdImpression");
        this.$listener.onAdImpression(this.$adUnitId, this.this$0.adNetwork);
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.$holder.value;
        if (adLoadCallback2 != null) {
            // The result of a banner load is the same AdManagerAdView this listener was built for,
            // not a separate wrapper object.
            adLoadCallback2.onAdLoaded(this.$adView);
        }
        this.$holder.value = null;
    }

    @Override
    public final void onAdOpened() {
    }
}
