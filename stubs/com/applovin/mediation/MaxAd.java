// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (a loaded ad): its unit and the revenue it
// earned (none until it is shown and paid).
package com.applovin.mediation;

public interface MaxAd {
    default String getAdUnitId() {
        return null;
    }

    default double getRevenue() {
        return 0;
    }
}
