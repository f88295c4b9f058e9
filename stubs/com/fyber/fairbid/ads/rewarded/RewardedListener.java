/*
 * Rewarded here passes null impression data and fires onCompletion before onHide.
 */
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

// Stand-in for FairBid's com.fyber.fairbid.ads.rewarded.RewardedListener: the events of rewarded
// placements.
public interface RewardedListener {
    void onShow(String placementId, ImpressionData impressionData);

    void onClick(String placementId);

    void onHide(String placementId);

    void onShowFailure(String placementId, ImpressionData impressionData);

    void onAvailable(String placementId);

    void onUnavailable(String placementId);

    void onCompletion(String placementId, boolean userRewarded);

    void onRequestStart(String placementId, String requestId);
}
