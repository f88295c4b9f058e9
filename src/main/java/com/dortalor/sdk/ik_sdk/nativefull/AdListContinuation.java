/*
 * Holds the suspended state of SuspendConsentSource.getCurrentState between resumptions. Its
 * fields keep partial results such as the ads list and flag, and invokeSuspend re-enters that
 * static method with this same frame.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

import java.util.ArrayList;

// Continuation state for SuspendConsentSource.getCurrentState.
public final class AdListContinuation extends BaseContinuation {
    public boolean flag;
    public ArrayList ads;
    public Object result;
    public int label;
    public final SuspendConsentSource manager;

    public AdListContinuation(SuspendConsentSource source, BaseContinuation continuation) {
        super(continuation);
        this.manager = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, so the method continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;

        return SuspendConsentSource.getCurrentState(
                this.manager, false, this
        );
    }
}
