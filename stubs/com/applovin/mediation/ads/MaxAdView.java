// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView (a banner view). loadAd() "loads"
// at once with no network: a well-formed unit id gets a plain placeholder with the word "Ad" and
// onAdLoaded, then onAdDisplayed; a blank one gets onAdLoadFailed with MAX's invalid-unit error.
// Callbacks come on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike MAX, which fetches over the network and refreshes the banner itself, this stub draws
     * one 50dp placeholder after a single main-thread post and never refreshes.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener l = listener;
            // With no listener set, nothing is loaded or drawn, whereas MAX loads regardless.
            if (l == null) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                l.onAdLoadFailed(adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return -5603;
                    }

                    @Override
                    public String getMessage() {
                        return "Invalid ad unit id";
                    }

                    @Override
                    public String toString() {
                        return "MaxError{code=-5603, message=Invalid ad unit id}";
                    }
                });
                return;
            }
            MaxAd ad = new MaxAd() {
            };
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            });
            l.onAdLoaded(ad);
            l.onAdDisplayed(ad);
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
