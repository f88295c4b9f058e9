// Stand-in for AppLovin's com.applovin.mediation.adapters.GoogleMediationAdapter (the AdMob adapter);
// log writes the adapter's debug line; a and c are its reward lambdas (R8 names) for the rewarded and
// rewarded-interstitial ads, which log the reward.
package com.applovin.mediation.adapters;

import android.util.Log;
import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }

    public static void a(GoogleMediationAdapter adapter, String placementId, RewardItem reward) {
        adapter.log("Rewarded ad " + placementId + " rewarded user with " + reward.getAmount() + " " + reward.getType());
    }

    public static void c(GoogleMediationAdapter adapter, String placementId, RewardItem reward) {
        adapter.log("Rewarded interstitial ad " + placementId + " rewarded user with " + reward.getAmount() + " " + reward.getType());
    }
}
