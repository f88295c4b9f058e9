/*
 * A load listener that ignores both outcomes: onAdLoaded does nothing, and onAdLoadFail only
 * checks that the error is non-null.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class EmptyLoadListener implements AdLoadListener2 {
    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
