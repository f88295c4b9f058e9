// Stand-in for Google Mobile Ads com.google.android.gms.ads.nativead.NativeAd. The stand-in's ad is
// made from the request: headline "Ad", a body naming the ad unit, a call to action and a plain
// coloured icon and image.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String body;
    private AdListener adListener;
    private boolean impressed;

    /** Built by the AdLoader stand-in for a request of [adUnitId]; clicks go to [adListener]. */
    public NativeAd(String adUnitId, AdListener adListener) {
        this.body = "Sponsored by ad unit " + adUnitId;
        this.adListener = adListener;
    }

    void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    void recordImpression() {
        if (!impressed && adListener != null) {
            impressed = true;
            adListener.onAdImpression();
        }
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.BLUE);
            }
        };
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        VideoController videoController = new VideoController();
        return new MediaContent() {
            @Override
            public VideoController getVideoController() {
                return videoController;
            }

            @Override
            public Drawable getMainImage() {
                return new ColorDrawable(Color.LTGRAY);
            }
        };
    }

    public void destroy() {
        adListener = null;
    }
}
