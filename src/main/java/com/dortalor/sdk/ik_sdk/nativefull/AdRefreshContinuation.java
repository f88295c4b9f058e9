/*
 * Holds the suspended state of SuspendConsentSource.checkAnyAdAvailable. It keeps the source it
 * was created for plus a second, mutable source slot, and invokeSuspend calls the method again on
 * manager with this frame.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.coroutines.Continuation;
import app.ui.util.BaseContinuation;

// Continuation state for SuspendConsentSource.checkAnyAdAvailable.
public final class AdRefreshContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendConsentSource manager;
    public SuspendConsentSource manager1;

    public AdRefreshContinuation(SuspendConsentSource source, Continuation continuation) {
        super(continuation);
        this.manager = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkAnyAdAvailable(
                false, this);
    }
}
