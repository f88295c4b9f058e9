/*
 * Bridges AdsShowListener calls to a FullScreenAdListener, forwarding dismiss, reward, show-fail
 * and shown events straight through with no state of its own. onAdsEvent only returns
 * UnitValue.INSTANCE, so events arriving there do not reach the wrapped listener.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.Intrinsics;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads.AdsShowListener;

public final class FullScreenListenerAdapter implements AdsShowListener {
    /**
     * Dereferenced in each forwarding method without a check; pass a non-null listener.
     */
    public final FullScreenAdListener $listener;

    public FullScreenListenerAdapter(FullScreenAdListener fullScreenAdListener) {
        this.$listener = fullScreenAdListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.ads.AdsShowListener
    public final Object onAdsEvent(SuspendLambdaBase continuation) {
        return UnitValue.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.ads.AdsShowListener
    public final void onAdsDismiss() {
        this.$listener.onAdsDismiss();
    }

    @Override // com.dortalor.sdk.ik_sdk.ads.AdsShowListener
    public final void onAdsRewarded() {
        this.$listener.onAdsRewarded();
    }

    @Override // com.dortalor.sdk.ik_sdk.ads.AdsShowListener
    public final void onAdsShowFail(IKAdError error) {
        // Checked under the name "error" first; forwarding happens only after this returns.
        Intrinsics.checkNotNullParameter(error, "error");
        this.$listener.onAdsShowFail(error);
    }

    @Override // com.dortalor.sdk.ik_sdk.ads.AdsShowListener
    public final void onAdsShowed() {
        this.$listener.onAdsShowed();
    }
}
