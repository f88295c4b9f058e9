/*
 * Holds the suspended state of SuspendConsentSource.loadWithRetry. The owning source, a mutable
 * source slot and two integer counters survive across suspensions, and invokeSuspend re-enters
 * loadWithRetry on the owner with this frame.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

// Continuation state for SuspendConsentSource.loadWithRetry.
public final class ShowAdContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendConsentSource owner;
    public SuspendConsentSource manager;
    public int state;
    public int step;

    public ShowAdContinuation(SuspendConsentSource source, BaseContinuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWithRetry(
                this);
    }
}
