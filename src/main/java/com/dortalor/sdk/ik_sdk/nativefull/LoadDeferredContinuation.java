/*
 * Holds the suspended state of NativeFullScreenController.loadAdAndAwait. The CompletableDeferred
 * being awaited is kept in this frame across a suspension, and invokeSuspend re-enters that method
 * on the stored controller.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

import kotlinx.coroutines.CompletableDeferred;

// Continuation state for NativeFullScreenController.loadAdAndAwait.
public final class LoadDeferredContinuation extends BaseContinuation {
    public CompletableDeferred<Boolean> deferred;
    public int label;
    public Object result;
    public final NativeFullScreenController loader;

    public LoadDeferredContinuation(NativeFullScreenController n, BaseContinuation continuation) {
        super(continuation);
        this.loader = n;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAdAndAwait(null, null, null, null, null, this);
    }
}
