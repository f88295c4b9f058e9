/*
 * Wraps an optional AdListener: each of the three callbacks is forwarded when the listener exists
 * and silently dropped when it is null.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NullSafeAdCallback implements AdListener {
    public final AdListener listener;

    public NullSafeAdCallback(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowed() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // A null error throws even when there is no listener to receive it.
        Intrinsics.checkNotNullParameter(error, "error");

        if (listener != null) {
            listener.onAdShowFail(error);
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
