// Stand-in for the Google-mediation Vungle adapter's VungleFactory (not served; ad networks can't be reached here).
package com.google.ads.mediation.vungle;

import android.content.Context;

import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;

public class VungleFactory {
    public InterstitialAd createInterstitialAd(Context context, String placementId, AdConfig adConfig) {
        return new InterstitialAd();
    }
}
