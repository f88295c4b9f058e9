// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.MediationAppOpenAdCallback,
// through which a mediation adapter reports its app-open ad's events.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdClicked();

    void reportAdImpression();
}
