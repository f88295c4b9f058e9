package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.fyber.fairbid.ads.ImpressionData;

/**
 * Raw events of a network's ad object (shown, clicked, dismissed, impression, paid ...). Each
 * network relay overrides the events its network reports, so each method has an empty default.
 * The impression and paid events carry the network's own impression object.
 */
public interface AdEventListener {
    default void onAdLoaded(String adNetwork) {}

    default void onAdShown(String adNetwork) {}

    default void onAdShowed(String adNetwork) {}

    default void onShow(String adNetwork) {}

    default void onAdOpened(String adNetwork) {}

    default void onAdExpanded(String adNetwork) {}

    default void onAdClicked(String adNetwork) {}

    default void onClick(String adNetwork) {}

    default void onAdImpression(String adNetwork) {}

    default void onAdDismissed(String adNetwork) {}

    default void onHide(String adNetwork) {}

    default void onAdExpired(String adNetwork) {}

    default void onAdShowFail(String adNetwork, IKAdError error) {}

    default void onAdDisplayError(String adNetwork, IKAdError error) {}

    default void onShowFailure(String adNetwork, IKAdError error) {}

    default void onNetworkError(String adNetwork, IKAdError error) {}

    default void onAdNetworkShown(String adNetwork) {}

    default void onAdNetworkOpened(String adNetwork) {}

    default void onAdNetworkClosed(String adNetwork) {}

    default void onAdNetworkRewarded(String adNetwork) {}

    default void onAdNetworkCompleted(String adNetwork) {}

    default void onImpression(ImpressionData impressionData) {}

    default void onImpressionData(ImpressionData impressionData) {}

    default void onPaidEvent(ImpressionData impressionData) {}

    default void onUnitImpression(String tag, ImpressionData impressionData) {}

    default void onAdUnitImpressionData(String adUnit, ImpressionData impressionData) {}

    default void onImpressionRecorded(String adUnit, ImpressionData impressionData) {}

    default void onPaidRevenue(String adUnit, ImpressionData impressionData) {}
}
