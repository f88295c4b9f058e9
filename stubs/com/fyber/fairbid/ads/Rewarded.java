/*
 * Unlike FairBid, a request resolves after one main-thread post with no network. On close, show
 * reports completion, rewarded only if the placeholder's reward callback fired, then hide.
 */
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedPlaceholder;
import java.util.HashSet;

// Stand-in for FairBid's com.fyber.fairbid.ads.Rewarded: a request makes a well-formed placement
// available at once with no network, a blank one unavailable; show puts the rewarded placeholder
// over the activity, and closing it reports completion (rewarded only when watched to the end).
public final class Rewarded {
    private static RewardedListener listener;
    private static final HashSet<String> available = new HashSet<>();

    private Rewarded() {}

    public static void setRewardedListener(RewardedListener rewardedListener) {
        listener = rewardedListener;
    }

    public static void request(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onRequestStart(placementId, String.valueOf(System.nanoTime()));
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onUnavailable(placementId);
            } else {
                available.add(placementId);
                listener.onAvailable(placementId);
            }
        });
    }

    public static void show(String placementId, Activity activity) {
        RewardedListener shown = listener;
        if (shown == null) return;
        if (!available.remove(placementId)) {
            shown.onShowFailure(placementId, null);
            return;
        }
        boolean[] rewarded = {false};
        RewardedPlaceholder.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Passes null impression data, where FairBid passes the impression's details.
                shown.onShow(placementId, null);
            }

            @Override
            public void onAdClicked() {
                shown.onClick(placementId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                shown.onShowFailure(placementId, null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                shown.onCompletion(placementId, rewarded[0]);
                shown.onHide(placementId);
            }
        }, null, reward -> rewarded[0] = true);
    }
}
