/*
 * Carries the suspended state of AdMobNetwork.loadAd as a Kotlin coroutine continuation bound to
 * the instance in outer. Each resumption records the value and calls loadAd on that instance again
 * with this object.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.listener.LoadAdCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of AdMobNetwork.loadAd
public final class AppOpenLoadContinuation extends ContinuationImpl {
    public AdMobNetwork L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public LoadAdCallback L$4;
    public String L$5;
    public Context L$6;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final AdMobNetwork outer;

    public AppOpenLoadContinuation(AdMobNetwork this$0, ContinuationImpl continuation) {
        super(continuation);
        this.outer = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, then re-enters loadAd with null,
        // zero and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadAd(null, null, null, null, 0, false, null, this);
    }
}
