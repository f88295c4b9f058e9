// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader. loadAd "loads" at
// once with no network: a well-formed unit id gets an ad made from the request (title "Ad", a body
// naming the unit, call to action "Open", a plain icon) and onNativeAdLoaded; a blank one gets
// onNativeAdLoadFailed with MAX's invalid-unit error. render fills the bound views; a click on the
// call to action reaches onNativeAdClicked. Callbacks come on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdListener l = listener;
            if (l == null) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                l.onNativeAdLoadFailed(adUnitId, new MaxError() {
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
            l.onNativeAdLoaded(null, new MaxAd() {
            });
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        MaxNativeAdViewBinder binder = view.binder;
        setText(view, binder.titleTextViewId, "Ad");
        setText(view, binder.bodyTextViewId, "Sponsored by ad unit " + adUnitId);
        setText(view, binder.callToActionButtonId, "Open");
        View icon = binder.iconImageViewId == 0 ? null : view.findViewById(binder.iconImageViewId);
        if (icon instanceof ImageView) {
            ((ImageView) icon).setImageDrawable(new ColorDrawable(Color.BLUE));
        }
        View cta = binder.callToActionButtonId == 0 ? null : view.findViewById(binder.callToActionButtonId);
        if (cta != null) {
            cta.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNativeAdClicked(ad);
                }
            });
        }
        return true;
    }

    private static void setText(View root, int id, String text) {
        View view = id == 0 ? null : root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void destroy(MaxAd ad) {
        listener = null;
    }

    public void destroy() {
        listener = null;
    }
}
