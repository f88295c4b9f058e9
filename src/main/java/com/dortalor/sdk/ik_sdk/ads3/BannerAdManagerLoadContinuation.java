/*
 * Continuation tied to one AdManager instance, kept in _fields; on resume it records the value and
 * re-enters the static AdManager.load with that instance, null, false and itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

import java.util.ArrayList;

public final class BannerAdManagerLoadContinuation extends ContinuationImpl {
    public Object current;
    public ArrayList items;
    public boolean flag;
    public Object result;
    public int label;

    public final AdManager _fields;

    public BannerAdManagerLoadContinuation(AdManager thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return AdManager.load(this._fields, null, false, this);
    }
}
