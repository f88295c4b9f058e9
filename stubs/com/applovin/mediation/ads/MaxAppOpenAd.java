// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAppOpenAd. loadAd() succeeds at once with
// no network for a well-formed unit id and fails as MAX does (code -5001, no fill) for a blank one;
// showAd() opens the plain "Ad" placeholder screen and reports displayed, revenue paid, clicked and
// hidden. The real SDK shows the ad over the activity its own activity tracking found on top; nothing
// starts that tracking here, so the placeholder opens from the context the ad was made with.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MaxAppOpenAd {
    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        MaxAdListener loadListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener == null) return;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loadListener.onAdLoadFailed(String.valueOf(adUnitId), new MaxError() {
                    public int getCode() { return -5001; }
                    public String getMessage() { return "Ad failed to load: no fill."; }
                });
            } else {
                ready = true;
                loadListener.onAdLoaded(new MaxAd() {});
            }
        });
    }

    public void showAd() {
        MaxAdListener showListener = listener;
        MaxAdRevenueListener paidListener = revenueListener;
        MaxAd ad = new MaxAd() {
            public String getAdUnitId() { return adUnitId; }
        };
        if (!ready) {
            if (showListener != null) showListener.onAdDisplayFailed(ad, new MaxError() {
                public int getCode() { return -23; }
                public String getMessage() { return "Ad is not ready to display."; }
            });
            return;
        }
        ready = false;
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
        }, value -> {
            if (paidListener != null) paidListener.onAdRevenuePaid(new MaxAd() {
                public String getAdUnitId() { return adUnitId; }
                public double getRevenue() { return value.getValueMicros() / 1_000_000.0; }
            });
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        ready = false;
    }
}
