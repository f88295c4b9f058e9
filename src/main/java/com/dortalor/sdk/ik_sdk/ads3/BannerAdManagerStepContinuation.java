/*
 * Continuation bound to an AdManager; invokeSuspend records the value passed in, sets the top bit
 * of label and calls step on that manager with itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

public final class BannerAdManagerStepContinuation extends ContinuationImpl {
    public AdManager manager;
    public Object result;
    public int label;

    public final AdManager _fields;

    public BannerAdManagerStepContinuation(AdManager thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this._fields.step(this);
    }
}
