// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo: which adapter served an
// ad; the stand-in ads are served by AdMob itself.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public String getResponseId() {
        return null;
    }
}
