/*
 * Counts down three seconds in one-second ticks, showing the remaining whole seconds in a text
 * view, and on finish swaps that text for a fallback image.
 */
package com.dortalor.sdk.ik_sdk.timer;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;

public final class LoadingCountdownTimer extends CountDownTimer {

    public final TextView countdownText;

    public final AdHolder owner;

    public final ImageView fallbackImage;

    public LoadingCountdownTimer(TextView textView, AdHolder adHolder, ImageView imageView) {
        super(3000L, 1000L);
        this.countdownText = textView;
        this.owner = adHolder;
        this.fallbackImage = imageView;
    }

    @Override
    public final void onFinish() {
        TextView textView = this.countdownText;
        ImageView imageView = this.fallbackImage;
        // Either view may be null; a throw from either view call is caught and handed to
        // ResultKt.createFailure.
        try {
            if (textView != null) {
                textView.setVisibility(8);
            }
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        this.owner.getClass();
    }

    @Override
    public final void onTick(long j) {
        TextView textView = this.countdownText;
        if (textView != null) {
            // Integer division drops the fraction, so 2400 ms left shows 2.
            textView.setText(String.valueOf(j / 1000));
        }
    }
}
