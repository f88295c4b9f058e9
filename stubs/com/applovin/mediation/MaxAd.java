// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (a loaded ad).
package com.applovin.mediation;

public interface MaxAd {
}
