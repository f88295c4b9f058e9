/*
 * Continuation object for AdShowController.computeAdSize: invokeSuspend saves the resumed value in
 * result, ORs the sign bit into label, and calls computeAdSize again with a null argument and
 * itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

public final class AdSizeProviderContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final AdShowController _fields;

    public AdSizeProviderContinuation(AdShowController thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return AdShowController.computeAdSize(this._fields, null, this);
    }
}
