package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdLoadCallback: the result of a
// full-screen ad load.
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
