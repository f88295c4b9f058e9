/*
 * Wraps a ScreenInterstitialListener as an AdShowListener2 and passes index, dismissal and
 * show-failure events straight through. On dismissal it also stamps AdController.lastDismissTime
 * with the current wall-clock time in milliseconds.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.ResultHelper;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2;

public final class AdEventForwarder2 implements AdShowListener2 {
    public final ScreenInterstitialListener listener;
    public AdEventForwarder2(ScreenInterstitialListener screenInterstitialListener) {
        this.listener = screenInterstitialListener;
    }

    @Override
    public final void forwardIndex(int i) {
        this.listener.forwardIndex(i);
    }
    @Override
    public final Object forwardIndexWithContinuation(int i, SuspendLambdaBase suspendLambdaBase) {
        // Returns Unit right away without calling the wrapped listener.
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onAdDismiss() {
        this.listener.onAdDismiss();
        // The listener is told first; a Throwable from the timestamp step is wrapped by
        // ResultHelper.createFailure and the result is not kept, so it never reaches the caller.
        try {
            AdController baseAdController = AdController.instance;
            // Remember when the ad was dismissed
            AdController.lastDismissTime = System.currentTimeMillis();
        } catch (Throwable th) {
            ResultHelper.createFailure(th);
        }
    }
    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        // A null error throws here, before the wrapped listener sees it.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.listener.onAdShowFail(iKAdError);
    }
}
