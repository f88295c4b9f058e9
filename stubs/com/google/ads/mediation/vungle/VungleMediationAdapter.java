// Stand-in for the Google-mediation Vungle adapter's VungleMediationAdapter (not served): its log tag.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static final String TAG = VungleMediationAdapter.class.getSimpleName();
}
