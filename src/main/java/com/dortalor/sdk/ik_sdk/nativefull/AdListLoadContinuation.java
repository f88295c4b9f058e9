/*
 * Holds the suspended state of SuspendConsentSource.loadAdList. The ads list and label survive
 * across a suspension, and invokeSuspend hands this frame back to that static method.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

import java.util.ArrayList;

// Continuation state for SuspendConsentSource.loadAdList.
public final class AdListLoadContinuation extends BaseContinuation {
    public ArrayList ads;
    public Object result;
    public int label;

    public AdListLoadContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells loadAdList to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return SuspendConsentSource.loadAdList(null, null, 0, this);
    }
}
