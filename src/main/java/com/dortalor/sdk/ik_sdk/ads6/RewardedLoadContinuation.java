/*
 * Carries the suspended state of AdMobManagerImpl.loadAd as a Kotlin coroutine continuation linked
 * to the manager in outer. Each resumption keeps the resumed value and calls loadAd on that
 * manager again with this object.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.listener.LoadAdCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of AdMobManagerImpl.loadAd
public final class RewardedLoadContinuation extends ContinuationImpl {
    public AdMobManagerImpl L$0;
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
    public final AdMobManagerImpl outer;

    public RewardedLoadContinuation(AdMobManagerImpl adMobManagerImpl, ContinuationImpl continuation) {
        super(continuation);
        this.outer = adMobManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the top bit of label, keeping the lower bits, then re-enters loadAd passing this
        // continuation and null, zero or false for the rest.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadAd(null, null, null, null, 0, false, null, this);
    }
}
