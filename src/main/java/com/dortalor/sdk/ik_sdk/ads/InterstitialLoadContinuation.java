/*
 * Keeps the suspended state of AppOpenLoadManager.load between resumptions: the fields hold what
 * load needs to continue, and invokeSuspend records the resume value and re-enters load.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.content.Context;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InterstitialLoadContinuation extends ContinuationImpl {
    public AppOpenLoadManager L$0;
    public Object L$1;
    public Object L$2;
    public Serializable L$3;
    public Object L$4;
    public String L$5;
    public Context L$6;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final AppOpenLoadManager this$0;

    public InterstitialLoadContinuation(AppOpenLoadManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells load it is resuming with this object, which is why
        // every other argument is passed as null, zero or false.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, null, 0, false, null, this);
    }
}
