/*
 * Load listener that ignores both outcomes. On failure it only checks the error argument for null.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class SilentAdLoadListener implements AdLoadListener2 {
    /**
     * Success triggers nothing, so a load using this listener gives no feedback.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
