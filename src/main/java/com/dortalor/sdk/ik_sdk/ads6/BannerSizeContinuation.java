/*
 * Holds the suspended state of BannerAdSizeResolver.resolveInlineSize. On resumption it records
 * the value, sets the top bit of label and calls resolveInlineSize again with a null Context and
 * this continuation.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of BannerAdSizeResolver.resolveInlineSize
public final class BannerSizeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerAdSizeResolver owner;

    public BannerSizeContinuation(BannerAdSizeResolver this$0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveInlineSize((Context) null, this);
    }
}
