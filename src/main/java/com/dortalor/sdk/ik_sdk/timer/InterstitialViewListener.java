/*
 * Updates an interstitial's loading views as ad show events arrive. A failed show hides the
 * countdown text and reveals a fallback image, a shown ad hides the loading indicator found in the
 * root view, and clicks change nothing.
 */
package com.dortalor.sdk.ik_sdk.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.util.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterstitialViewListener implements AdShowCallback {
    public final View rootView;
    public final TextView countdownText;
    public final ImageView fallbackImage;

    public InterstitialViewListener(View view, TextView textView, ImageView imageView) {
        this.rootView = view;
        this.countdownText = textView;
        this.fallbackImage = imageView;
    }

    @Override // app.ui.util.AdShowCallback
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        View textView = this.countdownText;
        ImageView imageView = this.fallbackImage;
        // Both views may be null; any exception from the view calls is passed to ResultKt.createFailure instead of
        // escaping the ad callback.
        try {
            if (textView != null) {
                // 8 is View.GONE, so the hidden text takes no layout space; 0 is View.VISIBLE for
                // the image below.
                textView.setVisibility(8);
            }
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // app.ui.util.AdShowCallback
    public final void onAdShowed() {
        // A null root view, or one without the loading indicator id, leaves the screen as it is.
        View it = this.rootView;
        if (it != null) {
            View view = it.findViewById(R.id.interAd_loadingAds);
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    @Override // app.ui.util.AdShowCallback
    public final void onAdClick() {
    }
}
