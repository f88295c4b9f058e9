/*
 * Builds AppLovin MaxNativeAdView instances from the SDK's own ad layouts so a MAX native ad can
 * be rendered into them. Each of the three variants reads slot views from the layout (default,
 * square or Por2), makes sure a Button fills the call-to-action slot, and detaches the layout from
 * any parent. It then binds the slot ids through MaxNativeAdViewBinder and renders the wrapper's
 * ad data with its loader. If the layout's call-to-action view is not a Button, a hidden 1x1
 * Button is added and bound in its place, with a ButtonClickListener on the real view and a
 * TextWatcher on the button.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import app.ui.util.ButtonClickListener;

import kotlin.ResultKt;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper;

import java.lang.ref.WeakReference;

public abstract class NativeAdViewFactory2 {
    /**
     * Returns null when any argument is null or no application context is available; otherwise
     * returns the rendered view, which this method does not attach to any parent.
     */
    public static MaxNativeAdView createAdView(Context context, NativeMaxAdWrapper nativeMaxAdWrapper, IkmWidgetAdLayout ikmWidgetAdLayout) {
        if (context == null || ikmWidgetAdLayout == null || nativeMaxAdWrapper == null)
            return null;
        // The application context read here builds the MaxNativeAdView, while the proxy button
        // below is created with the passed context.
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        Context context2 = (Context)weakReference.get();
        if (context2 == null)
            return null;

        Button button4;
        // A layout whose call-to-action view is already a Button has it bound as is, and nothing
        // is added to the layout.
        if(ikmWidgetAdLayout.getCallToActionView() instanceof Button) {
            button4 = (Button) ikmWidgetAdLayout.getCallToActionView();

        } else {
            button4 = new Button(context);
            // Every proxy button in this class gets the same resource id, which is then passed to
            // the binder as the call-to-action id.
            button4.setId(R.id.applovinBtnCallAction);
            View callToActionView2 = ikmWidgetAdLayout.getCallToActionView();
            if (callToActionView2 != null) {
                // Only set when the layout has a call-to-action view; the listener is built around
                // the proxy button.
                callToActionView2.setOnClickListener(new ButtonClickListener(button4, 2));
            }

            button4.addTextChangedListener(new CallToActionTextWatcher(ikmWidgetAdLayout));
            // The proxy stays invisible at 1x1 pixels but sits inside the layout, so the binder,
            // which looks views up by id within it, can find it.
            button4.setVisibility(View.INVISIBLE);
            ikmWidgetAdLayout.addView((View) button4, new ViewGroup.LayoutParams(1, 1));
        }

        // The layout becomes the main view of the MaxNativeAdView built below, and Android will
        // not add a view that already has a parent, so it is removed from its current parent
        // first. Any error here is caught so building continues.
        try {
            ViewParent parent3 = ikmWidgetAdLayout.getParent();
            if (parent3 != null) {
                ViewGroup viewGroup = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                if (viewGroup != null) {
                    viewGroup.removeView((View) ikmWidgetAdLayout);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        View view4 = ikmWidgetAdLayout.getTitleView();
        // A missing slot view gives id 0; for example, a layout without an icon view calls
        // setIconImageViewId(0).
        int i5 = (view4 != null) ? view4.getId() : 0;
        View view5 = ikmWidgetAdLayout.getBodyView();
        int i6 = (view5 != null) ? view5.getId() : 0;
        View view6 = ikmWidgetAdLayout.getIconView();
        int i7 = (view6 != null) ? view6.getId() : 0;
        View view7 = ikmWidgetAdLayout.getMediaView();
        int i8 = (view7 != null) ? view7.getId() : 0;

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder((ViewGroup) ikmWidgetAdLayout)
                .setTitleTextViewId(i5)
                .setBodyTextViewId(i6)
                .setIconImageViewId(i7)
                .setMediaContentViewGroupId(i8)
                .setCallToActionButtonId(button4 != null ? button4.getId() : 0)
                .build();

        // Create native ad view with the binder
        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, context2);
        // The wrapper's loader fills the bound views with the wrapper's ad data before the view is
        // returned.
        nativeMaxAdWrapper.loader.render(nativeAdView, nativeMaxAdWrapper.adData);
        return nativeAdView;
    }

    /**
     * Square variant of createAdView built from the IkmWALF square getters; it returns null only
     * when no application context is available.
     */
    public static MaxNativeAdView createSquareAdView(Context context, NativeMaxAdWrapper nativeMaxAdWrapper, IkmWALF ikmWALF) {
        WeakReference<Context> contextReference = new WeakReference<>(context.getApplicationContext());
        Context appContext = contextReference.get();
        if (appContext == null) return null;

        Button buttonCallToAction;
        if (ikmWALF.getCallToActionViewSquare() instanceof Button) {
            buttonCallToAction = (Button) ikmWALF.getCallToActionViewSquare();
        } else {
            buttonCallToAction = new Button(context);
            buttonCallToAction.setId(R.id.applovinBtnCallAction);

            View view1 = ikmWALF.getCallToActionViewSquare();
            if (view1 != null) {
                view1.setOnClickListener(new ButtonClickListener(buttonCallToAction, 3));
            }

            // CallToActionTextWatcher2 copies each text change of the proxy button onto the square
            // call-to-action view, so text set on the bound button also shows in the visible view.
            buttonCallToAction.addTextChangedListener(new CallToActionTextWatcher2(ikmWALF));
            buttonCallToAction.setVisibility(View.INVISIBLE);

            ikmWALF.addView(buttonCallToAction, new ViewGroup.LayoutParams(1, 1));
        }

        try {
            ViewParent parent = ikmWALF.getParent();
            if (parent != null) {
                ViewGroup parentViewGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(ikmWALF);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        int titleViewId = ikmWALF.getTitleViewSquare() != null ? ikmWALF.getTitleViewSquare().getId() : 0;
        int bodyViewId = ikmWALF.getBodyViewSquare() != null ? ikmWALF.getBodyViewSquare().getId() : 0;
        int iconViewId = ikmWALF.getIconViewSquare() != null ? ikmWALF.getIconViewSquare().getId() : 0;
        int mediaViewGroupId = ikmWALF.getMediaViewSquare() != null ? ikmWALF.getMediaViewSquare().getId() : 0;
        // buttonCallToAction is never null here: a null call-to-action view fails the instanceof
        // test and gets a proxy, so the id is the existing Button's or the shared proxy id.
        int ccnButtonId = buttonCallToAction != null ? buttonCallToAction.getId() : 0;

        MaxNativeAdViewBinder nativeBinder = new MaxNativeAdViewBinder.Builder(ikmWALF)
                .setTitleTextViewId(titleViewId)
                .setBodyTextViewId(bodyViewId)
                .setIconImageViewId(iconViewId)
                .setMediaContentViewGroupId(mediaViewGroupId)
                .setCallToActionButtonId(ccnButtonId)
                .build();

        MaxNativeAdView nativeAdView = new MaxNativeAdView(nativeBinder, appContext);

        nativeMaxAdWrapper.loader.render(nativeAdView, nativeMaxAdWrapper.adData);
        return nativeAdView;
    }

    /**
     * Por2 variant using the IkmWALF Por2 getters; besides the shared steps it shows the second
     * custom animate view before binding.
     */
    public static MaxNativeAdView createPor2AdView(Context context, NativeMaxAdWrapper nativeMaxAdWrapper, IkmWALF ikmWALF) {
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        Context context2 = (Context)weakReference.get();
        if (context2 == null)
            return null;

        Button button2;
        if(ikmWALF.getCallToActionViewPor2() instanceof Button) {
            button2 = (Button) ikmWALF.getCallToActionViewPor2();
        } else {
            button2 = new Button(context);
            button2.setId(R.id.applovinBtnCallAction);
            View callToActionViewPor2 = ikmWALF.getCallToActionViewPor2();
            if (callToActionViewPor2 != null) {
                callToActionViewPor2.setOnClickListener(new ButtonClickListener(button2, 1));
            }

            button2.addTextChangedListener(new CallToActionTextWatcher1(ikmWALF));
            button2.setVisibility(View.INVISIBLE);
            ikmWALF.addView((View)button2, new ViewGroup.LayoutParams(1, 1));
        }

        try {
            ViewParent parent2 = ikmWALF.getParent();
            if (parent2 != null) {
                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                if (viewGroup2 != null) {
                    viewGroup2.removeView((View) ikmWALF);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Only this variant touches the custom animate view, making it visible when present.
        View view3 = ikmWALF.getCustomAnimateView2();
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }

        View view4 = ikmWALF.getTitleViewPor2();
        int i5 = (view4 != null) ? view4.getId() : 0;
        View view5 = ikmWALF.getBodyViewPor2();
        int i6 = (view5 != null) ? view5.getId() : 0;
        View view6 = ikmWALF.getIconViewPor2();
        int i7 = (view6 != null) ? view6.getId() : 0;
        // The media slot is read from getMediaViewPor, while title, body, icon and call-to-action
        // come from the Por2 getters.
        View view7 = ikmWALF.getMediaViewPor();
        int i8 = (view7 != null) ? view7.getId() : 0;

        MaxNativeAdViewBinder binder2 = new MaxNativeAdViewBinder.Builder((ViewGroup) ikmWALF)
                .setTitleTextViewId(i5)
                .setBodyTextViewId(i6)
                .setIconImageViewId(i7)
                .setMediaContentViewGroupId(i8)
                .setCallToActionButtonId(button2 != null ? button2.getId() : 0)
                .build();

        // Create native ad view with the binder
        MaxNativeAdView nativeAdView2 = new MaxNativeAdView(binder2, context2);

        nativeMaxAdWrapper.loader.render(nativeAdView2, nativeMaxAdWrapper.adData);
        return nativeAdView2;

    }

    /**
     * Each helper clicks the given button through code, running that button's click listeners.
     */
    public static final void clickCallToAction(Button ignore, View it) {
        ignore.performClick();
    }

    public static final void clickSquareCallToAction(Button ignore, View it) {
        ignore.performClick();
    }

    public static final void clickPor2CallToAction(Button ignore, View it) {
        ignore.performClick();
    }
}
