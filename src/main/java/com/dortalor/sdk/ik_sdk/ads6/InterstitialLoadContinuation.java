/*
 * Carries the suspended state of AdMobLoader.loadAd as a Kotlin coroutine continuation tied to the
 * loader in outer. Each resumption stores the resumed value and calls loadAd on that loader again
 * with this object.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.listener.LoadAdCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of AdMobLoader.loadAd
public final class InterstitialLoadContinuation extends ContinuationImpl {
    public AdMobLoader L$0;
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
    public final AdMobLoader outer;

    public InterstitialLoadContinuation(AdMobLoader adMobLoader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = adMobLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label without touching its lower bits, then re-enters loadAd with
        // null, zero and false for every argument except this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadAd(null, null, null, null, 0, false, null, this);
    }
}
