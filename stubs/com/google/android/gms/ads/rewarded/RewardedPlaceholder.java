package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import java.util.function.Supplier;

// Part of the Google Mobile Ads stand-in (no GMA class of this name): the load answer and the
// plain placeholder a shown rewarded or rewarded-interstitial ad puts over the activity. The
// placeholder "plays" for PLAY_MS on the main looper; "Close" after that grants the reward, before
// that grants none.
public final class RewardedPlaceholder {
    public static final long PLAY_MS = 5_000L;

    private RewardedPlaceholder() {}

    public static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit ID is blank.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }

    public static void show(Activity activity, FullScreenContentCallback callback, OnPaidEventListener paid, OnUserEarnedRewardListener reward) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
            }
            return;
        }
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setClickable(true);
        TextView label = new TextView(activity);
        label.setText("Ad");
        TextView close = new TextView(activity);
        close.setText("Close");
        screen.addView(label);
        screen.addView(close);
        content.addView(screen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean[] completed = {false};
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(() -> completed[0] = true, PLAY_MS);
        label.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        close.setOnClickListener(v -> {
            content.removeView(screen);
            if (completed[0] && reward != null) {
                // The reward is always an amount of one with the type "reward". The real SDK takes
                // the amount and type from the ad unit's reward settings.
                reward.onUserEarnedReward(new RewardItem(1, "reward"));
            }
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        // The paid event always reports a value of zero. The real SDK reports the impression's
        // estimated value.
        if (paid != null) paid.onPaidEvent(new AdValue(0, "USD", 0L));
    }
}
