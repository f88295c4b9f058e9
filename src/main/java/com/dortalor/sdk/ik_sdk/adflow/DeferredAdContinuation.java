/*
 * Holds the suspended state of NativeCollapseController.loadAdAndAwait, including the
 * CompletableDeferred it works with; each resume stores the value, sets the sign bit of state and
 * calls that method again with null for every other argument.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import kotlinx.coroutines.CompletableDeferred;

// Continuation state for NativeCollapseController.loadAdAndAwait
public final class DeferredAdContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public CompletableDeferred deferred;
    public final NativeCollapseController owner;

    public DeferredAdContinuation(NativeCollapseController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return owner.loadAdAndAwait(null, null, null, null, null, this);
    }
}
