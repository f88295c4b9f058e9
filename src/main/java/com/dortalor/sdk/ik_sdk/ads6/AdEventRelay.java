/*
 * Forwards click and impression events from a loaded ad to an outer AdListener2, tagging each with
 * a fixed placement and the network name held by the AdLogger. Show, show-fail, dismiss, open and
 * both impression-data callbacks only check their arguments for null and then drop the event.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class AdEventRelay implements AdListener2 {
    public final AdListener2 adCallback;
    public final String placement;
    public final AdLogger logger;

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
        // The adNetwork argument is only null-checked; the name sent on is logger.adNetwork, read
        // at the moment of each event, so a change to that field shows up in the next forwarded
        // click.
        this.adCallback.onAdClicked(this.placement, this.logger.adNetwork);
    }

    @Override
    public void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Same pattern as clicks: placement is the one given at construction, and the network
        // comes from the logger rather than the caller.
        this.adCallback.onAdImpression(this.placement, this.logger.adNetwork);
    }

    public AdEventRelay(AdListener2 adCallback, String placement, AdLogger logger) {
        this.adCallback = adCallback;
        this.placement = placement;
        this.logger = logger;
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
