package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.fh0;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Holds the suspended state of InlineAdManager.awaitAdResult.
 */
public final class DeferredContinuation extends fh0 {
    public Object result;
    public int label;

    public CompletableDeferred deferred;
    public final InlineAdManager manager;

    public DeferredContinuation(InlineAdManager inlineAdManager, fh0 completion) {
        super(completion);
        this.manager = inlineAdManager;
    }

    @Override // ax.bx.cx.fh0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; the null arguments are then ignored in favour of the
        // values saved in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.manager.awaitAdResult(null, null, null, null, null, this);
    }
}
