// Stand-in for AppLovin's com.applovin.mediation.adapters.GoogleMediationAdapter (the AdMob adapter);
// log writes the adapter's debug line.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
