/*
 * Stores the saved state of a suspended AdManagerLoader.loadCoreAd call and, when resumed,
 * re-enters loadCoreAd with this object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuation;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

public final class InterstitialLoadContinuation extends BaseContinuation {
    public AdManagerLoader L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public AdLoadListener L$4;
    public String L$5;
    public Context L$6;
    public int I$0;
    public int I$1;
    public long J$0;
    public int label;
    public Object result;
    public final AdManagerLoader this$0;

    public InterstitialLoadContinuation(AdManagerLoader adManagerLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = adManagerLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption. Since every other argument is null, zero or false,
        // loadCoreAd has to read its working state back from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
