/*
 * Accepts load callbacks and discards them; onAdLoadFail only checks its error argument.
 * RetryingAdListener registers one for a screen after each show error.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

// Load listener that ignores the result
public final class NoOpLoadListenerSecond implements AdLoadListener2 {
    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdLoadFail(IKAdError error) {
        KotlinChecks.checkNotNullParameter(error, "error");
    }
}
