// Stand-in for Google Mobile Ads com.google.android.gms.ads.BaseAdView: a banner view that "loads" at
// once with no network. A well-formed unit id gets a plain placeholder with the word "Ad" and
// onAdLoaded, then onAdImpression once the view is on screen; a blank one fails with the network's
// invalid-request error. Callbacks come on the main thread, as the real SDK's do.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private AdRequest request;
    private boolean loaded;
    private boolean impressed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The request of the last load (a stand-in's view of what the network was asked). */
    public AdRequest getLastRequest() {
        return request;
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit ID is blank", "com.google.android.gms.ads"));
                }
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null || adSize.getHeight() <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (adSize.getHeight() * density);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            label.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (isAttachedToWindow()) {
                impress();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            impress();
        }
    }

    private void impress() {
        if (!impressed && adListener != null) {
            impressed = true;
            adListener.onAdImpression();
        }
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
