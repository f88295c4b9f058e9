// Stand-in for Vungle's com.vungle.ads.InterstitialAdListener (ad networks can't be reached here).
package com.vungle.ads;

public interface InterstitialAdListener {
}
