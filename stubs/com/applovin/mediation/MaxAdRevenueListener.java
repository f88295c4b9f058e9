// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdRevenueListener: told the revenue a shown ad earned.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
