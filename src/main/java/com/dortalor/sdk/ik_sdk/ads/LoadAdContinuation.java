/*
 * Holds the suspended state of AdLoader.load so the load can continue where it stopped. Its typed
 * fields keep the scope, ad unit, listener, context and numeric values between suspensions, and
 * invokeSuspend feeds the resume value back in.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.content.Context;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdContinuation extends ContinuationImpl {
    public AdLoader L$0;
    public CoroutineScope L$1;
    public IKAdUnitDto L$2;
    public String L$3;
    public AdLoadListener L$4;
    public String L$5;
    public Context L$6;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final AdLoader this$0;

    public LoadAdContinuation(AdLoader loader, ContinuationImpl completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, letting load read its state from this object
        // instead of the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, null, 0, false, null, this);
    }
}
