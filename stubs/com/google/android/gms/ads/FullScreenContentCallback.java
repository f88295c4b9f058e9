// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback: the show
// events of a full-screen ad (interstitial, app-open, rewarded).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
