// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd. loadAd() succeeds at once
// with no network for a well-formed unit id and fails as MAX does (code -5001, no fill) for a blank
// one; showAd() opens the plain "Ad" placeholder screen and reports displayed, clicked and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        load(adUnitId, listener, () -> ready = true);
    }

    /** A MAX full-screen load: on the main thread, [loadListener] hears loaded (after [onReady]) or no fill. */
    static void load(String adUnitId, MaxAdListener loadListener, Runnable onReady) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener == null) return;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loadListener.onAdLoadFailed(String.valueOf(adUnitId), new MaxError() {
                    public int getCode() { return -5001; }
                    public String getMessage() { return "Ad failed to load: no fill."; }
                });
            } else {
                onReady.run();
                loadListener.onAdLoaded(new MaxAd() {});
            }
        });
    }

    public void showAd(Activity activity) {
        ready = false;
        show(activity, adUnitId, listener, null);
    }

    /** Opens the placeholder screen of a MAX full-screen ad; [showListener] hears displayed, clicked and hidden. */
    static void show(Context context, String adUnitId, MaxAdListener showListener, OnPaidEventListener paidListener) {
        MaxAd ad = new MaxAd() {
            public String getAdUnitId() { return adUnitId; }
        };
        AdActivity.start(context, adUnitId, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (showListener != null) showListener.onAdDisplayed(ad);
            }

            @Override
            public void onAdClicked() {
                if (showListener != null) showListener.onAdClicked(ad);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (showListener != null) showListener.onAdHidden(ad);
            }
        }, paidListener);
    }
}
