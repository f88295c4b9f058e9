/*
 * Continuation bound to an InlineAdManager, with public fields for a manager, a counter and a
 * position; resuming sets the top bit of label and calls retry with itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

public final class InlineAdManagerRetryContinuation extends ContinuationImpl {
    public InlineAdManager manager;
    public int counter;
    public int position;
    public Object result;
    public int label;

    public final InlineAdManager _fields;

    public InlineAdManagerRetryContinuation(InlineAdManager thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this._fields.retry(this);
    }
}
