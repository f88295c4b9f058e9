/*
 * Stores the saved state of a suspended AdLoader.loadCoreAd call and re-enters loadCoreAd with
 * this object whenever it is resumed.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuation;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

public final class LoadAdContinuation extends BaseContinuation {
    public AdLoader L$0;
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
    public final AdLoader this$0;

    public LoadAdContinuation(AdLoader adLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. The null, zero and false arguments carry no data, so
        // loadCoreAd takes its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
