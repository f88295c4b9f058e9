/*
 * Continuation bound to an AdManager through _fields; resuming stores the value in result, marks
 * label with its top bit and calls retry on that manager with itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

public final class BannerAdManagerRetryContinuation extends ContinuationImpl {
    public AdManager manager;
    public int counter;
    public int position;
    public Object result;
    public int label;

    public final AdManager _fields;

    public BannerAdManagerRetryContinuation(AdManager thisRef, ContinuationImpl completion) {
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
