/*
 * Holds the suspended state of BannerCollapseInlineController.runAdRequest. On each resume it
 * stores the incoming value in result and re-enters runAdRequest with null arguments and itself as
 * the continuation; the deferred field keeps its value across the suspension.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import kotlinx.coroutines.CompletableDeferred;

public final class AdLoadContinuation extends BaseContinuation {
    public CompletableDeferred deferred;
    public Object result;
    public int sentTiming;
    public final BannerCollapseInlineController this$0;

    public AdLoadContinuation(BannerCollapseInlineController bannerCollapseInlineController, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = bannerCollapseInlineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.sentTiming |= Integer.MIN_VALUE;
        return this.this$0.runAdRequest(null, null, null, null, null, this);
    }
}
