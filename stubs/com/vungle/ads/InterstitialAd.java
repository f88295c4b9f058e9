// Stand-in for Vungle's com.vungle.ads.InterstitialAd (ad networks can't be reached here): loads nothing.
package com.vungle.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
    }
}
