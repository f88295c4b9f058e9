/*
 * Receives ad lifecycle callbacks for one placement and turns paid-revenue callbacks into revenue
 * reports. Most callbacks only check their arguments for null. Clicks and paid events are
 * forwarded to the shared reporter under the placement name and the loader's network. When
 * impression data comes with a paid callback, the same payout is sent both to Adjust as a
 * publisher revenue record and to AdTracker along with the session id.
 */
package com.dortalor.sdk.ik_sdk.adapters;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.fyber.fairbid.ads.ImpressionData;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.tracking.AdTracker;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter;

/**
 * Listener cho Ad Revenue tracking
 */
public final class AdRevenueListener implements AdEventListener {
    
    public final AdEventReporter reporter;
    public final String placementName;
    public final AdLoader loader;
    public final String sessionId;
    
    public AdRevenueListener(AdEventReporter reporter, String placementName, AdLoader loader, String sessionId) {
        this.reporter = reporter;
        this.placementName = placementName;
        this.loader = loader;
        this.sessionId = sessionId;
    }

    @Override
    public void onShow(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    /**
     * The reported network comes from the loader, not from the adNetwork argument, so the argument
     * is only null-checked.
     */
    @Override
    public void onClick(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Fire click event through reporter
        reporter.trackClick(placementName, loader.adNetwork);
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
    }

    @Override
    public void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdExpired(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onHide(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onShowFailure(String adNetwork, IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(ikAdError, "error");
    }
    
    /**
     * The paid event is reported before the impression data is examined, so it is sent even when
     * impressionData is null and no revenue is recorded.
     */
    @Override
    public void onPaidRevenue(String adUnit, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        // Report pricing event through reporter
        reporter.trackPaidEvent(placementName, loader.adNetwork);
        
        // Process revenue tracking if impression data is valid
        ImpressionData impressionData2 = (ImpressionData) (impressionData instanceof ImpressionData ? impressionData : null);
        // The instanceof check yields null for a null argument, so a missing impression skips both
        // revenue reports.
        if (impressionData2 != null) {
            // The revenue record is built from the impression's net payout and currency, with its
            // demand source as the network and the loader's placement.
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("publisher_sdk");
            adjustAdRevenue.setRevenue(impressionData2.getNetPayout(), impressionData2.getCurrency());
            adjustAdRevenue.setAdRevenueNetwork(impressionData2.getDemandSource());
            adjustAdRevenue.setAdRevenueUnit(adUnit);
            adjustAdRevenue.setAdRevenuePlacement(loader.adPlacement);
            adjustAdRevenue.setAdRevenueUnit(adUnit);
            Adjust.trackAdRevenue(adjustAdRevenue);
            // Sends the same payout to AdTracker, adding the impression's placement type name and
            // this listener's session id.
            AdTracker.logAdRevenue(loader.adNetwork, impressionData2.getNetPayout(), impressionData2.getCurrency(), adUnit,
                    impressionData2.getPlacementType().name(), loader.adPlacement, sessionId);
        }
    }
}
