/*
 * Holds the suspended state of AdController.loadAd and feeds the resume value back into it when
 * the coroutine continues.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.BaseContinuation;

import kotlinx.coroutines.CompletableDeferred;

public final class LoadAdContinuation extends BaseContinuation {
    public int flags;
    public final AdController manager;
    public Object result;
    public CompletableDeferred deferred;

    public LoadAdContinuation(AdController adController, BaseContinuation high) {
        super(high);
        this.manager = adController;
    }

    @Override
    public final Object invokeSuspend(Object nextBlock) {
        this.result = nextBlock;
        // Mark the continuation as resumed before re-entering the state machine
        this.flags |= Integer.MIN_VALUE;
        // Re-enters loadAd with null as its second argument and this object as its continuation,
        // returning whatever that call returns.
        return AdController.loadAd(manager, null, this);
    }
}
