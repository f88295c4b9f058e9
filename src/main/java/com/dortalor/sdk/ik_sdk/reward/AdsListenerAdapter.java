/*
 * Adapts an AdsEventListener to the AdsShowListener interface by forwarding dismiss, reward,
 * show-fail and shown events one-to-one. onAdsEvent is the exception: it returns
 * UnitValue.INSTANCE at once and neither reads its argument nor reaches the listener.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.Intrinsics;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads.AdsShowListener;

public final class AdsListenerAdapter implements AdsShowListener {
    /**
     * Target of every forwarded call; it is dereferenced without a check, so it must be non-null.
     */
    public final AdsEventListener $listener;

    public AdsListenerAdapter(AdsEventListener adsEventListener) {
        this.$listener = adsEventListener;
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
        // The error passes this check, named "error", before forwarding, so if the check throws
        // the listener is not informed.
        Intrinsics.checkNotNullParameter(error, "error");
        this.$listener.onAdsShowFail(error);
    }

    @Override // com.dortalor.sdk.ik_sdk.ads.AdsShowListener
    public final void onAdsShowed() {
        this.$listener.onAdsShowed();
    }
}
