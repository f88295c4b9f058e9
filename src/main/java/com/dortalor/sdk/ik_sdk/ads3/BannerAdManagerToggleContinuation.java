/*
 * Continuation bound to an AdManager that, when resumed, stores the value, sets the sign bit of
 * label and calls toggle(false, this) on the bound manager.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.coroutines.Continuation;
import app.runtime.core.ContinuationImpl;

public final class BannerAdManagerToggleContinuation extends ContinuationImpl {
    public AdManager manager;
    public Object result;
    public int label;

    public final AdManager _fields;

    public BannerAdManagerToggleContinuation(AdManager thisRef, Continuation completion) {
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
