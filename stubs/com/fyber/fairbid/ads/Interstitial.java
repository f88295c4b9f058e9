// Stand-in for Fyber FairBid's com.fyber.fairbid.ads.Interstitial. request() makes a placement
// available at once with no network for a well-formed placement id and unavailable for a blank one;
// show() opens the plain "Ad" placeholder screen and reports show, click and hide.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.HashSet;
import java.util.Set;

public final class Interstitial {
    private static InterstitialListener listener;
    private static final Set<String> available = new HashSet<>();

    private Interstitial() {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    /**
     * The placement becomes available after one main-thread post, with no network fetch as FairBid
     * would make.
     */
    public static void request(String placementId) {
        InterstitialListener requestListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (requestListener == null) return;
            requestListener.onRequestStart(placementId, "request-" + placementId);
            if (placementId == null || placementId.trim().isEmpty()) {
                requestListener.onUnavailable(String.valueOf(placementId));
            } else {
                available.add(placementId);
                requestListener.onAvailable(placementId);
            }
        });
    }

    public static boolean isAvailable(String placementId) {
        return available.contains(placementId);
    }

    /**
     * FairBid reports onShowFailure for a placement that is not available, but this stub opens the
     * placeholder even for one never requested, and reports zero payout.
     */
    public static void show(String placementId, Activity activity) {
        InterstitialListener showListener = listener;
        available.remove(placementId);
        ImpressionData impression = new ImpressionData() {
            public double getNetPayout() { return 0.0; }
            public String getCurrency() { return "USD"; }
            public String getDemandSource() { return "fairbid"; }
            public PlacementType getPlacementType() { return PlacementType.INTERSTITIAL; }
        };
        AdActivity.start(activity, placementId, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (showListener != null) showListener.onShow(placementId, impression);
            }

            @Override
            public void onAdClicked() {
                if (showListener != null) showListener.onClick(placementId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (showListener != null) showListener.onHide(placementId);
            }
        }, null);
    }
}
