/*
 * Holds the suspended state of BannerCollapseInlineController.loadAdsAcrossNetworks. Its fields
 * keep a saved value, the ad list and a flag across suspensions, and each resume re-enters that
 * static method with the controller, null, false and this continuation.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import java.util.ArrayList;

public final class NetworkAdContinuation extends BaseContinuation {
    public Object savedValue;
    public ArrayList ads;
    public boolean flag;
    public Object input;
    public int sentTiming;
    public final BannerCollapseInlineController this$0;

    public NetworkAdContinuation(BannerCollapseInlineController bannerCollapseInlineController, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = bannerCollapseInlineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resume is kept in input; this class has no field named result.
        this.input = obj;
        // mark the state machine as resumed
        this.sentTiming |= Integer.MIN_VALUE;
        return BannerCollapseInlineController.loadAdsAcrossNetworks(this.this$0, null, false, this);
    }
}
