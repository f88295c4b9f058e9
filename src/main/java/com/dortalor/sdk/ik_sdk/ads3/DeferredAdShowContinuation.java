/*
 * Holds the suspended state of AdManager.loadAndAwait; on resume it records the incoming value and
 * re-enters loadAndAwait with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.SuspendContinuation;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdShowContinuation extends SuspendContinuation {
    public CompletableDeferred deferred;
    public Object result;
    public int label;
    public final AdManager manager;

    public DeferredAdShowContinuation(AdManager adManager, SuspendContinuation continuation) {
        super(continuation);
        this.manager = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering loadAndAwait with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAndAwait(null, null, null, null, null, this);
    }
}
