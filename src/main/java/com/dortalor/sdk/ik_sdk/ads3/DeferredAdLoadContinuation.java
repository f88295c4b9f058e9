/*
 * Holds the suspended state of InlineAdManager.loadAndAwait; on resume it keeps the incoming value
 * and re-enters loadAndAwait with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.SuspendContinuation;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdLoadContinuation extends SuspendContinuation {
    public CompletableDeferred deferred;
    public Object result;
    public int label;
    public final InlineAdManager manager;

    public DeferredAdLoadContinuation(InlineAdManager inlineAdManager, SuspendContinuation continuation) {
        super(continuation);
        this.manager = inlineAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry; every argument but this continuation is
        // null.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAndAwait(null, null, null, null, null, this);
    }
}
