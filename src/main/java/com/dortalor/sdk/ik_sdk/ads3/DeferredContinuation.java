/*
 * Stores the state of a suspended InlineAdManager.awaitAdResult call, including a
 * CompletableDeferred field, and re-enters awaitAdResult when resumed.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.BaseContinuation;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public CompletableDeferred deferred;
    public final InlineAdManager manager;

    public DeferredContinuation(InlineAdManager inlineAdManager, BaseContinuation completion) {
        super(completion);
        this.manager = inlineAdManager;
    }

    @Override // ax.bx.cx.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set on label, the call passes null for all five leading arguments and
        // this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.manager.awaitAdResult(null, null, null, null, null, this);
    }
}
