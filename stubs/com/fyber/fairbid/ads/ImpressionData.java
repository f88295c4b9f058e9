package com.fyber.fairbid.ads;

// Stand-in for FairBid's com.fyber.fairbid.ads.ImpressionData (FairBid is not served): the data of
// one impression, as far as the SDK reads it (its payout, currency, demand source and placement type).
public interface ImpressionData {
    double getNetPayout();

    String getCurrency();

    String getDemandSource();

    PlacementType getPlacementType();

    enum PlacementType {
        BANNER, INTERSTITIAL, REWARDED
    }
}
