/*
 * Continuation tied to one InlineAdManager through _fields; on resume it stores the value, marks
 * label with Integer.MIN_VALUE and calls the static InlineAdManager.load with that instance, false
 * and itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

import java.util.ArrayList;

public final class InlineAdManagerLoadContinuation extends ContinuationImpl {
    public boolean flag;
    public ArrayList items;
    public Object result;
    public int label;

    public final InlineAdManager _fields;

    public InlineAdManagerLoadContinuation(InlineAdManager thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return InlineAdManager.load(this._fields, false, this);
    }
}
