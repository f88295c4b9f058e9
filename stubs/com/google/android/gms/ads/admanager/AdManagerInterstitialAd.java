// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerInterstitialAd (an
// InterstitialAd of Ad Manager). A load with a well-formed unit id succeeds at once with no
// network; a blank one fails as GMA does (invalid request).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: ad unit id is empty.", "com.google.android.gms.ads", null, new ResponseInfo()));
            } else {
                loadCallback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
            }
        });
    }
}
