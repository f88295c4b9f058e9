/*
 * Passes load outcomes from a LoadCallback on to an optional AdLoadListener; PreloadAdLambda uses
 * it to adapt the caller's listener for AdPreloader.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.LoadCallback;

import shared.sdk.common.AdLoadListener;

public final class RelayLoadListener implements LoadCallback {
    public final AdLoadListener listener;

    public RelayLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // The listener is read once into a local and null-checked, so a missing listener makes
        // both callbacks no-ops.
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoadFail(error);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
