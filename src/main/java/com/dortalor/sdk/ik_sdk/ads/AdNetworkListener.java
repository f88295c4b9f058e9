/*
 * Receives ad-network events for one ad unit and forwards only clicks. onAdClicked passes the
 * stored ad unit id and the controller's placementName to the show listener. Every other event
 * only checks its non-null arguments and returns. The three fields are set once in the
 * constructor, so one instance serves one unit and one controller.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.fyber.fairbid.ads.ImpressionData;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.ads.AdShowListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdNetworkListener implements AdListener2 {
    public final AdShowListener callback;
    public final String adUnitId;
    public final AdController handler;

    /**
     * placementName is read from the handler when a click arrives rather than copied here.
     */
    public AdNetworkListener(AdShowListener callback, String adUnitId, AdController handler) {
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.handler = handler;
    }

    @Override
    public final void onImpression(ImpressionData impressionData) {
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onUnitImpression(String tag, ImpressionData impressionData) {
        // A null tag fails this check with adUnit, not tag, as the name in its message.
        Intrinsics.checkNotNullParameter(tag, "adUnit");
    }

    @Override
    public final void onAdDisplayError(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdShown(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.callback.onClick(this.adUnitId, this.handler.placementName);
    }

    @Override
    public final void onAdLoaded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdExpanded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
