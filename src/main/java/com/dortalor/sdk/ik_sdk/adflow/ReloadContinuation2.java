/*
 * Holds the suspended state of NativeCollapseController.loadCollapseAd. On resume it stores the
 * incoming value in result and re-enters that method with itself as the only argument.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

public final class ReloadContinuation2 extends BaseContinuation {
    public NativeCollapseController helper;
    /**
     * index and maxReloads are kept here, together with helper, so their values survive each
     * suspension.
     */
    public int index;
    public int maxReloads;
    public Object result;
    public int sentTiming;
    public final NativeCollapseController this$0;

    public ReloadContinuation2(NativeCollapseController nativeCollapseController, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = nativeCollapseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.sentTiming |= Integer.MIN_VALUE;
        return this.this$0.loadCollapseAd(this);
    }
}
