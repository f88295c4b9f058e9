// Stand-in for the Google Mobile Ads Pangle adapter's com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
// g is its (obfuscated) app-open ad callback toward Google Mobile Ads.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public class PangleAppOpenAd {
    public MediationAppOpenAdCallback g;
}
