// Stand-in for FairBid's com.fyber.fairbid.ads.banner.BannerView. load() "loads" at once with no
// network: a well-formed placement id gets a plain placeholder with the word "Ad", onLoad and onShow;
// a blank one gets onError with FairBid's message. Callbacks come on the main thread.
package com.fyber.fairbid.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private final String placementId;
    private BannerListener bannerListener;

    public BannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void load(BannerOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener l = bannerListener;
            if (l == null) {
                return;
            }
            if (placementId == null || placementId.trim().isEmpty()) {
                l.onError(placementId, new BannerError("Invalid placement id"));
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (options.size.heightDp * getResources().getDisplayMetrics().density)));
            label.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.onClick(placementId);
                }
            });
            l.onLoad(placementId);
            l.onShow(placementId);
        });
    }

    public void destroy() {
        bannerListener = null;
        removeAllViews();
    }
}
