// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAppOpenAd. loadAd() succeeds at once with
// no network for a well-formed unit id and fails as MAX does (code -5001, no fill) for a blank one;
// showAd() opens the plain "Ad" placeholder screen and reports displayed, revenue paid, clicked and
// hidden. The real SDK shows the ad over the activity its own activity tracking found on top; nothing
// starts that tracking here, so the placeholder opens from the context the ad was made with.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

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
        MaxInterstitialAd.load(adUnitId, listener, () -> ready = true);
    }

    public void showAd() {
        MaxAdListener showListener = listener;
        MaxAdRevenueListener paidListener = revenueListener;
        if (!ready) {
            if (showListener != null) showListener.onAdDisplayFailed(new MaxAd() {}, new MaxError() {
                public int getCode() { return -23; }
                public String getMessage() { return "Ad is not ready to display."; }
            });
            return;
        }
        ready = false;
        MaxInterstitialAd.show(context, adUnitId, showListener, value -> {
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
