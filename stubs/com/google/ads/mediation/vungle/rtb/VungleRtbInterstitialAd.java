// Stand-in for the Google-mediation Vungle adapter's VungleRtbInterstitialAd (not served), with its fields
// under the R8 names the first commit reads: b = load callback, d = Vungle interstitial, e = factory.
package com.google.ads.mediation.vungle.rtb;

import com.google.ads.mediation.vungle.VungleFactory;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;

public class VungleRtbInterstitialAd implements InterstitialAdListener {
    public MediationAdLoadCallback b;
    public InterstitialAd d;
    public VungleFactory e;
}
