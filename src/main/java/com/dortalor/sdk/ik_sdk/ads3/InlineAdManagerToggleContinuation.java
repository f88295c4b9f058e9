/*
 * Continuation bound to an InlineAdManager that on resume saves the value, ORs Integer.MIN_VALUE
 * into label and calls toggle(false, this) on the bound manager.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.coroutines.Continuation;
import app.runtime.core.ContinuationImpl;

public final class InlineAdManagerToggleContinuation extends ContinuationImpl {
    public InlineAdManager manager;
    public Object result;
    public int label;

    public final InlineAdManager _fields;

    public InlineAdManagerToggleContinuation(InlineAdManager thisRef, Continuation completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this._fields.toggle(false, this);
    }
}
