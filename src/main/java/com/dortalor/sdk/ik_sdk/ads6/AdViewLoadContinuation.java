/*
 * Holds the suspended state of AdLogger.loadAdView as a Kotlin coroutine continuation. Its fields
 * keep values across suspension points, and each resumption records the resumed value and calls
 * loadAdView again with this object.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.AdView;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of AdLogger.loadAdView
public final class AdViewLoadContinuation extends ContinuationImpl {
    public AdLogger L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public Object L$5;
    public Serializable L$6;
    public Object L$7;
    public AdView L$8;
    public AdView L$9;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final AdLogger this$0;

    public AdViewLoadContinuation(AdLogger this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the value this continuation was resumed with, then sets the top bit of label and
        // leaves its lower bits unchanged.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadAdView through the owning AdLogger with this continuation; every other
        // argument is null, zero or false.
        return AdLogger.loadAdView(this.this$0, null, null, null, null, 0, false, null, this);
    }
}
