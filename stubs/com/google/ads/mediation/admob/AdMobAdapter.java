// Stand-in for Google Mobile Ads com.google.ads.mediation.admob.AdMobAdapter: the class AdMob's
// request extras (such as "collapsible") are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
