/*
 * Builds an AdMob NativeAdView around a custom IkmWidgetAdLayout. It registers the layout's title,
 * body, call-to-action, icon, rating, price, store and advertiser views with the ad view, then
 * fills or hides each one from the ad's fields. Next it picks the media view to use, binds the ad,
 * and finally moves the layout inside the ad view. applyMediaSettings applies the widget's bounds
 * and scale options to whichever media view was chosen. Errors in optional steps such as icon
 * loading, video muting and detaching are caught, so the ad view is still returned.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.util.DiskCacheMode;
import app.ui.util.ImageRequestBuilder;
import app.ui.util.ImageRequestManager;
import app.ui.util.ResultHelper;
import app.ui.util.RoundedCornersTransform;
import app.ui.util.RunResult;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;

public abstract class NativeAdViewFactory {
    
    /**
     * Applies a media widget's optional settings. An adjust-view-bounds value installs a
     * MediaImageAdjustListener that reacts to the widget's hierarchy changes, and a scale type is
     * pushed to the ad view's current MediaView. A null widget or an unset value skips that part,
     * and any thrown error is captured and not rethrown.
     */
    public static void applyMediaSettings(NativeAdView nativeAdView, IkmWidgetMediaView ikmMediaView) {
        try {
            int companion = RunResult.COMPANION;
            if (ikmMediaView != null) {
                Boolean mediaAdjustViewBounds = ikmMediaView.getMediaAdjustViewBounds();
                if (mediaAdjustViewBounds != null) {
                    ikmMediaView.setOnHierarchyChangeListener(new MediaImageAdjustListener(ikmMediaView, mediaAdjustViewBounds.booleanValue()));
                }
            }
            ImageView.ScaleType mediaScaleType;
            if (!(ikmMediaView == null || (mediaScaleType = ikmMediaView.getMediaScaleType()) == null)) {
                // Uses the ad view's current media view, so this must run after setMediaView has
                // chosen the final one.
                MediaView mediaView = nativeAdView.getMediaView();
                if (mediaView != null) {
                    mediaView.setImageScaleType(mediaScaleType);
                }
            }
        } catch (Throwable th) {
            int companion = RunResult.COMPANION;
            ResultHelper.createFailure(th);
        }
    }


    /**
     * Returns null when the context, layout or ad is missing, or when the ad has neither a
     * headline nor a body. Otherwise it returns a new ad view that now parents the layout.
     */
    public static NativeAdView createNativeAdView(Context context, NativeAd nativeAd, IkmWidgetAdLayout ikmWidgetAdLayout) {
        Object iconResult;
        int call2Action;
        if (context == null || ikmWidgetAdLayout == null || nativeAd == null || (nativeAd.getHeadline() == null && nativeAd.getBody() == null)) {
            return null;
        }
        // Views are built on the application context rather than on the caller's context, and a
        // null result aborts with null.
        Context context2 = (Context) new WeakReference(context.getApplicationContext()).get();
        if (context2 == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(context2);
        IkmWidgetMediaView mediaView = ikmWidgetAdLayout.getMediaView();
        // If createMediaView returns a frame that is not a MediaView, no media view is registered
        // with the ad.
        FrameLayout mediaFrame = mediaView == null ? null : mediaView.createMediaView(AdNetwork.AD_MOB);
        nativeAdView.setMediaView(mediaFrame instanceof MediaView ? (MediaView) mediaFrame : null);
        nativeAdView.setHeadlineView(ikmWidgetAdLayout.getTitleView());
        nativeAdView.setBodyView(ikmWidgetAdLayout.getBodyView());
        nativeAdView.setCallToActionView(ikmWidgetAdLayout.getCallToActionView());
        nativeAdView.setIconView(ikmWidgetAdLayout.getIconView());
        View headlineView = nativeAdView.getHeadlineView();
        // A registered view that is not a TextView is left unfilled. The same cast pattern repeats
        // for the body, call-to-action, price, store and rating views.
        TextView textView = headlineView == null ? null : headlineView instanceof TextView ? (TextView) headlineView : (TextView) null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }
        // Optional text fields follow one rule: a null value hides the view (GONE, 8), and a
        // non-null value shows it (VISIBLE, 0) and sets its text.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(8);
            }
        } else {
            View bodyView2 = nativeAdView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(0);
            }
            View bodyView3 = nativeAdView.getBodyView();
            TextView textView2 = bodyView3 == null ? null : bodyView3 instanceof TextView ? (TextView) bodyView3 : (TextView) null;
            if (textView2 != null) {
                textView2.setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(8);
            }
        } else {
            View callToActionView2 = nativeAdView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(0);
            }
            View callToActionView3 = nativeAdView.getCallToActionView();
            TextView textView3 = callToActionView3 == null ? null : callToActionView3 instanceof TextView ? (TextView) callToActionView3 : (TextView) null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }
        // call2Action records whether an icon ended up set (1) or not (0). The media-mix step
        // below replaces the icon with media only when this is 0.
        if (nativeAd.getIcon() == null) {
            call2Action = 0;
            View iconView2 = nativeAdView.getIconView();
            if (iconView2 != null) {
                // With no icon, the view's visibility comes from the layout's configured fallback.
                iconView2.setVisibility(ikmWidgetAdLayout.getIconVisibilityIfNotExits());
            }
        } else {
            // A positive corner radius loads the drawable through Glide with a rounded-corners
            // transform and the memory cache skipped. If that throws, the plain drawable is set
            // instead. For example, radius 8 with a valid drawable gives call2Action 1 on either
            // path.
            if (ikmWidgetAdLayout.getRoundIcon() > 0) {
                try {
                    int companion = RunResult.COMPANION;
                    View iconView3 = nativeAdView.getIconView();
                    ImageView imageView = iconView3 == null ? null : iconView3 instanceof ImageView ? (ImageView) iconView3 : (ImageView) null;
                    if (imageView == null) {
                        iconResult = null;
                    } else {
                        ImageRequestManager requestManager = com.bumptech.glide.a.f(imageView);
                        NativeAd.Image icon2 = nativeAd.getIcon();
                        iconResult = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) requestManager
                                .load(icon2 == null ? null : icon2.getDrawable())
                                .transform(new RoundedCornersTransform(ikmWidgetAdLayout.getRoundIcon()), true))
                                .skipMemoryCache(true))
                                .diskCacheStrategy(DiskCacheMode.DEFAULT)).into(imageView);
                    }
                } catch (Throwable th) {
                    int companion = RunResult.COMPANION;
                    iconResult = ResultHelper.createFailure(th);
                }
                // Only a thrown error counts as failure. A missing ImageView leaves iconResult
                // null, which is not a failure, so call2Action becomes 1.
                if (RunResult.exceptionOrNull(iconResult) == null) {
                    call2Action = 1;
                } else {
                    // The rounded load failed, so the drawable is set directly
                    NativeAd.Image icon3 = nativeAd.getIcon();
                    if ((icon3 == null ? null : icon3.getDrawable()) != null) {
                        View iconView4 = nativeAdView.getIconView();
                        ImageView imageView2 = iconView4 == null ? null : iconView4 instanceof ImageView ? (ImageView) iconView4 : (ImageView) null;
                        if (imageView2 != null) {
                            NativeAd.Image icon4 = nativeAd.getIcon();
                            imageView2.setImageDrawable(icon4 == null ? null : icon4.getDrawable());
                        }
                        call2Action = 1;
                    } else {
                        call2Action = 0;
                    }
                }
            } else {
                // Without rounding, the drawable is set directly when present, and a null drawable
                // counts as no icon.
                NativeAd.Image icon5 = nativeAd.getIcon();
                if ((icon5 == null ? null : icon5.getDrawable()) != null) {
                    View iconView5 = nativeAdView.getIconView();
                    ImageView imageView3 = iconView5 == null ? null : iconView5 instanceof ImageView ? (ImageView) iconView5 : (ImageView) null;
                    if (imageView3 != null) {
                        NativeAd.Image icon6 = nativeAd.getIcon();
                        imageView3.setImageDrawable(icon6 == null ? null : icon6.getDrawable());
                    }
                    call2Action = 1;
                } else {
                    call2Action = 0;
                }
            }
            // The icon view is made visible only when an icon was set; otherwise it keeps whatever
            // visibility it had before.
            if (call2Action != 0) {
                View iconView6 = nativeAdView.getIconView();
                if (iconView6 != null) {
                    iconView6.setVisibility(0);
                }
            }
        }
        // These four views are registered only after the icon step; price, store and rating are
        // filled below.
        nativeAdView.setStarRatingView(ikmWidgetAdLayout.getStarRatingView());
        nativeAdView.setPriceView(ikmWidgetAdLayout.getPriceView());
        nativeAdView.setStoreView(ikmWidgetAdLayout.getStoreView());
        nativeAdView.setAdvertiserView(ikmWidgetAdLayout.getAdvertiserView());
        if (nativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(8);
            }
        } else {
            View priceView2 = nativeAdView.getPriceView();
            if (priceView2 != null) {
                priceView2.setVisibility(0);
            }
            View priceView3 = nativeAdView.getPriceView();
            TextView textView4 = priceView3 == null ? null : priceView3 instanceof TextView ? (TextView) priceView3 : (TextView) null;
            if (textView4 != null) {
                textView4.setText(nativeAd.getPrice());
            }
        }
        if (nativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(8);
            }
        } else {
            View storeView2 = nativeAdView.getStoreView();
            if (storeView2 != null) {
                storeView2.setVisibility(0);
            }
            View storeView3 = nativeAdView.getStoreView();
            TextView textView5 = storeView3 == null ? null : storeView3 instanceof TextView ? (TextView) storeView3 : (TextView) null;
            if (textView5 != null) {
                textView5.setText(nativeAd.getStore());
            }
        }
        if (nativeAd.getStarRating() == null) {
            View starRatingView2 = nativeAdView.getStarRatingView();
            if (starRatingView2 != null) {
                starRatingView2.setVisibility(8);
            }
        } else {
            // A rating of zero or below is hidden the same way as a missing one. For example, 4.5
            // shows as the text "4.5", while 0.0 hides the view.
            Double starRating = nativeAd.getStarRating();
            float doubleValue = starRating == null ? 0.0f : (float) starRating.doubleValue();
            if (doubleValue > 0.0f) {
                View starRatingView3 = nativeAdView.getStarRatingView();
                TextView textView6 = starRatingView3 == null ? null : starRatingView3 instanceof TextView ? (TextView) starRatingView3 : (TextView) null;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(doubleValue));
                }
                View starRatingView4 = nativeAdView.getStarRatingView();
                if (starRatingView4 != null) {
                    starRatingView4.setVisibility(0);
                }
            } else {
                View starRatingView5 = nativeAdView.getStarRatingView();
                if (starRatingView5 != null) {
                    starRatingView5.setVisibility(8);
                }
            }
        }
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent == null ? null : mediaContent.getVideoController();
        // Mute follows the layout's isVideoMuted flag and applies only when the ad has video
        // content. A failure to mute is caught and ignored.
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                int companion = RunResult.COMPANION;
                videoController.mute(ikmWidgetAdLayout.isVideoMuted);
            } catch (Throwable th2) {
                int companion = RunResult.COMPANION;
                ResultHelper.createFailure(th2);
            }
        }
        // Both mix media views start hidden, and the branch below may reveal one of them.
        IkmWidgetMediaView mediaMixView = ikmWidgetAdLayout.getMediaMixView();
        if (mediaMixView != null) {
            mediaMixView.setVisibility(8);
        }
        IkmWidgetMediaView mediaMixViewVideo = ikmWidgetAdLayout.getMediaMixViewVideo();
        if (mediaMixViewVideo != null) {
            mediaMixViewVideo.setVisibility(8);
        }
        // With media mix on and no icon set, the icon view is hidden and the ad's media takes its
        // place. The video mix view is used when the ad has video, otherwise the still mix view.
        // If the ad has no media content, the layout's icon view falls back to its configured
        // visibility. If an icon was set, the mix views stay hidden and no media settings are
        // applied.
        if (ikmWidgetAdLayout.isMediaMixEnabled) {
            if (call2Action == 0) {
                View iconView7 = nativeAdView.getIconView();
                if (iconView7 != null) {
                    iconView7.setVisibility(8);
                }
                if (nativeAd.getMediaContent() == null) {
                    ImageView iconView8 = ikmWidgetAdLayout.getIconView();
                    if (iconView8 != null) {
                        iconView8.setVisibility(ikmWidgetAdLayout.getIconVisibilityIfNotExits());
                    }
                } else {
                    IkmWidgetMediaView mediaMixView2 = videoController != null && videoController.hasVideoContent() ? ikmWidgetAdLayout.getMediaMixViewVideo() : ikmWidgetAdLayout.getMediaMixView();
                    FrameLayout mediaFrame2 = mediaMixView2 == null ? null : mediaMixView2.createMediaView(AdNetwork.AD_MOB);
                    // Replaces the media view registered at the start, so the ad binds to the mix
                    // view instead.
                    nativeAdView.setMediaView(mediaFrame2 instanceof MediaView ? (MediaView) mediaFrame2 : null);
                    View mediaView2 = nativeAdView.getMediaView();
                    if (mediaView2 != null) {
                        mediaView2.setVisibility(0);
                    }
                    if (mediaMixView2 != null) {
                        mediaMixView2.setVisibility(0);
                    }
                    applyMediaSettings(nativeAdView, mediaMixView2);
                }
            }
        } else {
            // With media mix off, the settings go to the main media view chosen at the start.
            applyMediaSettings(nativeAdView, ikmWidgetAdLayout.getMediaView());
        }
        // Asset views must be registered with NativeAdView before setNativeAd so the ads library
        // can track them, which is why this comes after every setter.
        nativeAdView.setNativeAd(nativeAd);
        if (nativeAdView.getCallToActionView() != null) {
            // When present, the call-to-action view also serves as the view that confirms clicks.
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
        }
        // Detach the layout from any previous parent before adding it to the ad view
        try {
            int companion = RunResult.COMPANION;
            ViewParent parent = ikmWidgetAdLayout.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(ikmWidgetAdLayout);
                }
            }
        } catch (Throwable th3) {
            int companion = RunResult.COMPANION;
            ResultHelper.createFailure(th3);
        }
        // addView throws if the layout still has a parent, which is why the detach step must come
        // first.
        nativeAdView.addView(ikmWidgetAdLayout);
        return nativeAdView;
    }
    
}
