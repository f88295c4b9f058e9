package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.FullScreenContentCallback: the events
// of a shown full-screen ad.
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
