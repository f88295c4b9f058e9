/*
 * Binds a Google Mobile Ads NativeAd to a layout the app supplies. Each builder wraps the layout
 * in a new NativeAdView created on the application context, registers the layout's child views as
 * the ad's asset views, fills them from the ad and hides those whose asset is missing.
 * buildNativeAdView works on an IkmWidgetAdLayout, while buildPorNativeAdView and
 * buildSquareNativeAdView take the Por- or Square-named views of an IkmWALF. Every builder ends
 * the same way: applyMediaViewSettings sets the media image options, setNativeAd binds the ad, and
 * the layout is detached from any current parent and added to the returned NativeAdView. Failures
 * in optional steps are caught and handed to ResultKt.createFailure, whose result is dropped, so
 * building carries on.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.util.Logger;
import app.ui.util.DebugProbes;
import app.ui.util.ResultKt;
import app.ui.util.ImageRequestBuilder;
import app.ui.util.RoundedCornersTransform;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Holds only static builders and declares no fields, so calls share nothing except what the passed
 * layout object itself holds.
 */
public abstract class NativeAdViewBuilder {
    /**
     * Returns null when any argument is null or the ad has neither a headline nor a body.
     * Otherwise it returns a NativeAdView that contains ikmWidgetAdLayout as a child, with the ad
     * bound. The layout is changed in place (texts, visibility, icon image, media options), so
     * reusing the same layout for another ad overwrites these values.
     */
    public static NativeAdView buildNativeAdView(Context context, NativeAd nativeAd, IkmWidgetAdLayout ikmWidgetAdLayout) {
        Object loadResult;
        // At least one of headline or body must exist. An ad with only a headline still builds,
        // and its body view is hidden below.
        if (context == null || ikmWidgetAdLayout == null || nativeAd == null || (nativeAd.getHeadline() == null && nativeAd.getBody() == null)) {
            return null;
        }
        // The NativeAdView is built on the application context, not on the passed context. The
        // null check below stops the build when that context is missing.
        Context applicationContext = (Context) new WeakReference(context.getApplicationContext()).get();
        if (applicationContext == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(applicationContext);
        IkmWidgetMediaView widgetMediaView = ikmWidgetAdLayout.getMediaView();
        // getAdMediaView returns a FrameLayout. It is registered only when that frame really is a
        // MediaView; otherwise the ad is bound with no media view.
        FrameLayout adMediaView = widgetMediaView != null ? widgetMediaView.getAdMediaView(AdNetwork.AD_MOB) : null;
        nativeAdView.setMediaView(adMediaView instanceof MediaView ? (MediaView) adMediaView : null);
        // The asset views must be registered before any text is written. Every later step reads
        // them back through the NativeAdView getters, not from the layout, so an unregistered view
        // would never be filled.
        nativeAdView.setHeadlineView(ikmWidgetAdLayout.getTitleView());
        nativeAdView.setBodyView(ikmWidgetAdLayout.getBodyView());
        nativeAdView.setCallToActionView(ikmWidgetAdLayout.getCallToActionView());
        nativeAdView.setIconView(ikmWidgetAdLayout.getIconView());
        View headlineView = nativeAdView.getHeadlineView();
        // A registered view that is not a TextView is skipped without error. The same
        // instanceof-or-null pattern guards every text and image assignment that follows.
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Each optional asset is shown only when
        // the ad supplies it. The view is set back to visible explicitly because an earlier call
        // on the same layout may have left it GONE.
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
            TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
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
            TextView textView3 = callToActionView3 instanceof TextView ? (TextView) callToActionView3 : null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }
        // With no icon, the visibility comes from the layout's getIconVisibilityIfNotExits value
        // instead of a fixed GONE, unlike the two IkmWALF builders.
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(ikmWidgetAdLayout.getIconVisibilityIfNotExits());
            }
        } else {
            // A positive getRoundIcon value selects a Glide load; zero or a negative value takes
            // the plain setImageDrawable branch. For example, a value of 12 loads the icon
            // drawable through RoundedCornersTransform(12), skipping the memory cache and using
            // DiskCacheStrategy.ALL.
            if (ikmWidgetAdLayout.getRoundIcon() > 0) {
                try {
                    View iconView2 = nativeAdView.getIconView();
                    ImageView imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
                    if (imageView != null) {
                        NativeAd.Image icon = nativeAd.getIcon();
                        // into() starts the request. The image reaches the view through that
                        // request, and loadResult only records whether starting it threw.
                        loadResult = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.f(imageView).load(icon != null ? icon.getDrawable() : null).transform(new RoundedCornersTransform(ikmWidgetAdLayout.getRoundIcon()), true)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                    } else {
                        // When the icon view is not an ImageView there is nothing to load into,
                        // and the fallback below likewise finds no ImageView to set.
                        loadResult = null;
                    }
                } catch (Throwable th) {
                    // Any throwable from building or starting the request is wrapped here so that
                    // the check below can read it back with exceptionOrNull.
                    loadResult = ResultKt.createFailure(th);
                }
                // Fall back to the plain drawable when the rounded load failed
                Throwable loadError = DebugProbes.exceptionOrNull(loadResult);
                if (loadError != null) {
                    View iconView3 = nativeAdView.getIconView();
                    ImageView imageView2 = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
                    if (imageView2 != null) {
                        NativeAd.Image icon = nativeAd.getIcon();
                        imageView2.setImageDrawable(icon != null ? icon.getDrawable() : null);
                    }
                }
            } else {
                View iconView4 = nativeAdView.getIconView();
                ImageView imageView3 = iconView4 instanceof ImageView ? (ImageView) iconView4 : null;
                if (imageView3 != null) {
                    NativeAd.Image icon = nativeAd.getIcon();
                    imageView3.setImageDrawable(icon != null ? icon.getDrawable() : null);
                }
            }
            // Whichever icon path ran, the icon view is made visible once the ad has an icon,
            // including after the unrounded fallback.
            View iconView5 = nativeAdView.getIconView();
            if (iconView5 != null) {
                iconView5.setVisibility(0);
            }
        }
        // These four views are registered only after the icon step. Price, store and star rating
        // are then filled, but the advertiser view gets no text or visibility change here.
        nativeAdView.setStarRatingView(ikmWidgetAdLayout.getStarRatingView());
        nativeAdView.setPriceView(ikmWidgetAdLayout.getPriceView());
        nativeAdView.setStoreView(ikmWidgetAdLayout.getStoreView());
        nativeAdView.setAdvertiserView(ikmWidgetAdLayout.getAdvertiserView());
        // Price and store follow the same rule as the body: hidden when absent, otherwise shown
        // and, for a TextView, filled with the ad's string.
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
            TextView textView4 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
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
            TextView textView5 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
            if (textView5 != null) {
                textView5.setText(nativeAd.getStore());
            }
        }
        // A rating is shown only when it is above zero. It is narrowed to a float and written with
        // String.valueOf, so 4.5 displays as "4.5" and 4 as "4.0". A value of 0.0 hides the view
        // just as a missing rating does.
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(8);
            }
        } else {
            Double starRating = nativeAd.getStarRating();
            float rating = starRating != null ? (float) starRating.doubleValue() : 0.0f;
            if (rating > 0.0f) {
                View starRatingView2 = nativeAdView.getStarRatingView();
                TextView textView6 = starRatingView2 instanceof TextView ? (TextView) starRatingView2 : null;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(rating));
                }
                View starRatingView3 = nativeAdView.getStarRatingView();
                if (starRatingView3 != null) {
                    starRatingView3.setVisibility(0);
                }
            } else {
                View starRatingView4 = nativeAdView.getStarRatingView();
                if (starRatingView4 != null) {
                    starRatingView4.setVisibility(8);
                }
            }
        }
        // Muting applies only when the ad carries video content. isVideoMuted is read straight
        // from the layout field, and a throw from the controller is swallowed so binding
        // continues.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(ikmWidgetAdLayout.isVideoMuted);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
        // setNativeAd runs after every asset view is registered and filled, and here it runs
        // before applyMediaViewSettings. Both IkmWALF builders call these two in the reverse
        // order.
        nativeAdView.setNativeAd(nativeAd);
        applyMediaViewSettings(nativeAdView, ikmWidgetAdLayout);
        // When a call-to-action view is registered, it also becomes the click-confirming view. A
        // failure here is swallowed so the layout still gets attached.
        try {
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        try {
            // A View can have only one parent, and addView throws IllegalStateException for a
            // child that already has one. The layout is therefore first removed from wherever it
            // is attached, for example a NativeAdView from an earlier build.
            ViewParent parent = ikmWidgetAdLayout.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(ikmWidgetAdLayout);
            }
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        // After this call the layout is a child of the returned view, so adding it anywhere else
        // requires detaching it again.
        nativeAdView.addView(ikmWidgetAdLayout);
        return nativeAdView;
    }

    /**
     * Copies the media options from ikmWidgetAdLayout.getMediaView() onto each ImageView among the
     * children that Logger.children returns for the NativeAdView's registered MediaView. A null
     * getMediaAdjustViewBounds or getMediaScaleType leaves that property unchanged, and nothing
     * changes when there is no MediaView or no IkmWidgetMediaView. Any throwable is caught and
     * passed to createFailure with its result dropped, so callers never see an exception from
     * here.
     */
    public static void applyMediaViewSettings(NativeAdView nativeAdView, IkmWidgetAdLayout ikmWidgetAdLayout) {
        try {
            MediaView mediaView = nativeAdView.getMediaView();
            if (mediaView != null) {
                Iterator it = Logger.children(mediaView).iterator();
                while (it.hasNext()) {
                    View view = (View) it.next();
                    // Children of other types are skipped. The casts below repeat this instanceof
                    // test, so they always succeed.
                    if (view instanceof ImageView) {
                        // getMediaView() is read again for each child and each option. For the
                        // IkmWALF builders it returns the layout's getMediaView() value, not the
                        // Por or Square media view that was registered.
                        IkmWidgetMediaView widgetMediaView = ikmWidgetAdLayout.getMediaView();
                        if (widgetMediaView != null) {
                            Boolean mediaAdjustViewBounds = widgetMediaView.getMediaAdjustViewBounds();
                            if (mediaAdjustViewBounds != null) {
                                boolean adjustViewBounds = mediaAdjustViewBounds.booleanValue();
                                ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
                                if (imageView != null) {
                                    imageView.setAdjustViewBounds(adjustViewBounds);
                                }
                            }
                        }
                        IkmWidgetMediaView widgetMediaView2 = ikmWidgetAdLayout.getMediaView();
                        if (widgetMediaView2 != null) {
                            ImageView.ScaleType mediaScaleType = widgetMediaView2.getMediaScaleType();
                            if (mediaScaleType != null) {
                                ImageView imageView2 = view instanceof ImageView ? (ImageView) view : null;
                                if (imageView2 != null) {
                                    imageView2.setScaleType(mediaScaleType);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
    }

    /**
     * Performs the same binding as buildNativeAdView, using the Por-named getters of an IkmWALF;
     * since ikmWALF is passed to applyMediaViewSettings, it is also an IkmWidgetAdLayout. There
     * are no null checks on context, nativeAd or ikmWALF, so a null one throws
     * NullPointerException at its first dereference. Returns null only when the ad has neither
     * headline nor body, or when the application context is null.
     */
    public static NativeAdView buildPorNativeAdView(Context context, NativeAd nativeAd, IkmWALF ikmWALF) {
        Object loadResult;
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }
        // As in buildNativeAdView, the view is created on the application context.
        Context applicationContext = (Context) new WeakReference(context.getApplicationContext()).get();
        if (applicationContext == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(applicationContext);
        IkmWidgetMediaView mediaViewPor = ikmWALF.getMediaViewPor();
        FrameLayout adMediaView = mediaViewPor != null ? mediaViewPor.getAdMediaView(AdNetwork.AD_MOB) : null;
        nativeAdView.setMediaView(adMediaView instanceof MediaView ? (MediaView) adMediaView : null);
        // The video controller is read this early but used only in the mute step near the end.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
        // Headline, body, call to action, icon, star rating and store come from the Por2 getters
        // and are registered before any text is set. Price and advertiser come from the Por
        // getters and are registered later, after the icon step.
        nativeAdView.setHeadlineView(ikmWALF.getTitleViewPor2());
        nativeAdView.setBodyView(ikmWALF.getBodyViewPor2());
        nativeAdView.setCallToActionView(ikmWALF.getCallToActionViewPor2());
        nativeAdView.setIconView(ikmWALF.getIconViewPor2());
        nativeAdView.setStarRatingView(ikmWALF.getStarRatingViewPor2());
        nativeAdView.setStoreView(ikmWALF.getStoreViewPor2());
        View headlineView = nativeAdView.getHeadlineView();
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }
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
            TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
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
            TextView textView3 = callToActionView3 instanceof TextView ? (TextView) callToActionView3 : null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }
        // A missing icon always hides the icon view here, regardless of the layout's
        // getIconVisibilityIfNotExits option.
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(8);
            }
        } else {
            // Uses the same rounded-icon rule as buildNativeAdView, driven by
            // ikmWALF.getRoundIcon(): a positive value takes the Glide path, and anything else
            // sets the drawable directly.
            if (ikmWALF.getRoundIcon() > 0) {
                try {
                    View iconView2 = nativeAdView.getIconView();
                    ImageView imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
                    if (imageView != null) {
                        NativeAd.Image icon = nativeAd.getIcon();
                        loadResult = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.f(imageView).load(icon != null ? icon.getDrawable() : null).transform(new RoundedCornersTransform(ikmWALF.getRoundIcon()), true)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                    } else {
                        loadResult = null;
                    }
                } catch (Throwable th) {
                    loadResult = ResultKt.createFailure(th);
                }
                // Fall back to the plain drawable when the rounded load failed
                if (DebugProbes.exceptionOrNull(loadResult) != null) {
                    View iconView3 = nativeAdView.getIconView();
                    ImageView imageView2 = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
                    if (imageView2 != null) {
                        NativeAd.Image icon = nativeAd.getIcon();
                        imageView2.setImageDrawable(icon != null ? icon.getDrawable() : null);
                    }
                }
            } else {
                View iconView4 = nativeAdView.getIconView();
                ImageView imageView3 = iconView4 instanceof ImageView ? (ImageView) iconView4 : null;
                if (imageView3 != null) {
                    NativeAd.Image icon = nativeAd.getIcon();
                    imageView3.setImageDrawable(icon != null ? icon.getDrawable() : null);
                }
            }
            View iconView5 = nativeAdView.getIconView();
            if (iconView5 != null) {
                iconView5.setVisibility(0);
            }
        }
        nativeAdView.setPriceView(ikmWALF.getPriceViewPor());
        nativeAdView.setAdvertiserView(ikmWALF.getAdvertiserViewPor());
        // Registered just above, the price view and the store view follow the show-when-present
        // rule.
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
            TextView textView4 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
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
            TextView textView5 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
            if (textView5 != null) {
                textView5.setText(nativeAd.getStore());
            }
        }
        // The rating rule matches the other builders: for example, 3.7 is shown as "3.7", while
        // 0.0 or a negative value hides the view.
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(8);
            }
        } else {
            Double starRating = nativeAd.getStarRating();
            float rating = starRating != null ? (float) starRating.doubleValue() : 0.0f;
            if (rating > 0.0f) {
                View starRatingView2 = nativeAdView.getStarRatingView();
                TextView textView6 = starRatingView2 instanceof TextView ? (TextView) starRatingView2 : null;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(rating));
                }
                View starRatingView3 = nativeAdView.getStarRatingView();
                if (starRatingView3 != null) {
                    starRatingView3.setVisibility(0);
                }
            } else {
                View starRatingView4 = nativeAdView.getStarRatingView();
                if (starRatingView4 != null) {
                    starRatingView4.setVisibility(8);
                }
            }
        }
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(ikmWALF.isVideoMuted);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
        // Only this builder touches getCustomAnimateView2, making it visible whenever it exists.
        // Nothing here hides it again.
        View customAnimateView2 = ikmWALF.getCustomAnimateView2();
        if (customAnimateView2 != null) {
            customAnimateView2.setVisibility(0);
        }
        // Media options are applied before setNativeAd here, so they reach only the ImageView
        // children the MediaView holds at this moment.
        applyMediaViewSettings(nativeAdView, ikmWALF);
        nativeAdView.setNativeAd(nativeAd);
        try {
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        // Detaching ikmWALF first keeps addView from throwing when the same IkmWALF was wrapped by
        // an earlier Por or Square build.
        try {
            ViewParent parent = ikmWALF.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(ikmWALF);
            }
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        nativeAdView.addView(ikmWALF);
        return nativeAdView;
    }

    /**
     * Square counterpart of buildPorNativeAdView, with the same steps and the same need for
     * non-null arguments. Every asset view, including price, store and advertiser, comes from the
     * Square getters of ikmWALF, and getCustomAnimateView2 is left untouched.
     */
    public static NativeAdView buildSquareNativeAdView(Context context, NativeAd nativeAd, IkmWALF ikmWALF) {
        Object loadResult;
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }
        Context applicationContext = (Context) new WeakReference(context.getApplicationContext()).get();
        if (applicationContext == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(applicationContext);
        // The registered media view is the Square one, yet applyMediaViewSettings still reads its
        // options from getMediaView().
        IkmWidgetMediaView mediaViewSquare = ikmWALF.getMediaViewSquare();
        FrameLayout adMediaView = mediaViewSquare != null ? mediaViewSquare.getAdMediaView(AdNetwork.AD_MOB) : null;
        nativeAdView.setMediaView(adMediaView instanceof MediaView ? (MediaView) adMediaView : null);
        nativeAdView.setHeadlineView(ikmWALF.getTitleViewSquare());
        nativeAdView.setBodyView(ikmWALF.getBodyViewSquare());
        nativeAdView.setCallToActionView(ikmWALF.getCallToActionViewSquare());
        nativeAdView.setIconView(ikmWALF.getIconViewSquare());
        View headlineView = nativeAdView.getHeadlineView();
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }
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
            TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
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
            TextView textView3 = callToActionView3 instanceof TextView ? (TextView) callToActionView3 : null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }
        // As in the Por builder, a missing icon means GONE, whatever the layout's settings.
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(8);
            }
        } else {
            // Uses the same positive-value check on ikmWALF.getRoundIcon() as the other builders;
            // a non-positive value skips Glide entirely.
            if (ikmWALF.getRoundIcon() > 0) {
                try {
                    View iconView2 = nativeAdView.getIconView();
                    ImageView imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
                    if (imageView != null) {
                        NativeAd.Image icon = nativeAd.getIcon();
                        loadResult = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.f(imageView).load(icon != null ? icon.getDrawable() : null).transform(new RoundedCornersTransform(ikmWALF.getRoundIcon()), true)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                    } else {
                        loadResult = null;
                    }
                } catch (Throwable th) {
                    loadResult = ResultKt.createFailure(th);
                }
                // Fall back to the plain drawable when the rounded load failed
                if (DebugProbes.exceptionOrNull(loadResult) != null) {
                    View iconView3 = nativeAdView.getIconView();
                    ImageView imageView2 = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
                    if (imageView2 != null) {
                        NativeAd.Image icon = nativeAd.getIcon();
                        imageView2.setImageDrawable(icon != null ? icon.getDrawable() : null);
                    }
                }
            } else {
                View iconView4 = nativeAdView.getIconView();
                ImageView imageView3 = iconView4 instanceof ImageView ? (ImageView) iconView4 : null;
                if (imageView3 != null) {
                    NativeAd.Image icon = nativeAd.getIcon();
                    imageView3.setImageDrawable(icon != null ? icon.getDrawable() : null);
                }
            }
            View iconView5 = nativeAdView.getIconView();
            if (iconView5 != null) {
                iconView5.setVisibility(0);
            }
        }
        // Star rating, price, store and advertiser are registered after the icon step, matching
        // the order of buildNativeAdView rather than buildPorNativeAdView.
        nativeAdView.setStarRatingView(ikmWALF.getStarRatingViewSquare());
        nativeAdView.setPriceView(ikmWALF.getPriceViewSquare());
        nativeAdView.setStoreView(ikmWALF.getStoreViewSquare());
        nativeAdView.setAdvertiserView(ikmWALF.getAdvertiserViewSquare());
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
            TextView textView4 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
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
            TextView textView5 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
            if (textView5 != null) {
                textView5.setText(nativeAd.getStore());
            }
        }
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(8);
            }
        } else {
            Double starRating = nativeAd.getStarRating();
            float rating = starRating != null ? (float) starRating.doubleValue() : 0.0f;
            if (rating > 0.0f) {
                View starRatingView2 = nativeAdView.getStarRatingView();
                TextView textView6 = starRatingView2 instanceof TextView ? (TextView) starRatingView2 : null;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(rating));
                }
                View starRatingView3 = nativeAdView.getStarRatingView();
                if (starRatingView3 != null) {
                    starRatingView3.setVisibility(0);
                }
            } else {
                View starRatingView4 = nativeAdView.getStarRatingView();
                if (starRatingView4 != null) {
                    starRatingView4.setVisibility(8);
                }
            }
        }
        // Unlike the Por builder, the video controller is looked up only here, just before muting.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                videoController.mute(ikmWALF.isVideoMuted);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
        // As in the Por builder, media options are applied before setNativeAd.
        applyMediaViewSettings(nativeAdView, ikmWALF);
        nativeAdView.setNativeAd(nativeAd);
        try {
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        // The layout is detached from any parent before being added, for the same single-parent
        // reason as in the other builders.
        try {
            ViewParent parent = ikmWALF.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(ikmWALF);
            }
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        // The returned NativeAdView is not attached to anything, so placing it in the screen's
        // hierarchy is left to the caller.
        nativeAdView.addView(ikmWALF);
        return nativeAdView;
    }
}
