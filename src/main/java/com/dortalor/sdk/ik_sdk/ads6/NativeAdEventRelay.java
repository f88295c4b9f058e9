/*
 * Forwards click and impression events from a loaded native ad to an outer AdListener2, tagging
 * each with a fixed placement and the AdMobController's network name. Show, show-fail, dismiss,
 * open and both impression-data callbacks only check their arguments for null and then drop the
 * event.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class NativeAdEventRelay implements AdListener2 {
    public final AdListener2 adCallback;
    public final String placement;
    public final AdMobController loader;

    @Override
    public void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdShowFail(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The incoming adNetwork is only null-checked; loader.adNetwork is read at each event and
        // is the name passed on.
        this.adCallback.onAdClicked(this.placement, loader.adNetwork);
    }

    @Override
    public void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Impressions follow the same rule as clicks: the constructor's placement plus the
        // controller's current network name.
        this.adCallback.onAdImpression(this.placement, loader.adNetwork);
    }

    public NativeAdEventRelay(AdListener2 adCallback, String placement, AdMobController loader) {
        this.adCallback = adCallback;
        this.placement = placement;
        this.loader = loader;
    }

    @Override
    public void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onImpressionData(ImpressionData impressionData) {
    }

    @Override
    public void onAdOpened(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdUnitImpressionData(String adUnit, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }
}
