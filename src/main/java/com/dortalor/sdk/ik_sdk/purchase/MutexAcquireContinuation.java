/*
 * Keeps the suspended state of PurchaseCache.getPurchase. On resume it stores the resume value,
 * sets the sign bit of label, and re-enters that method with a null first argument and this object
 * as the continuation.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import app.ui.util.BaseContinuation;

import kotlinx.coroutines.sync.Mutex;

public final class MutexAcquireContinuation extends BaseContinuation {

    public PurchaseCache L$0;
    public String L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final PurchaseCache this$0;

    public MutexAcquireContinuation(PurchaseCache purchaseCache, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = purchaseCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPurchase(null, this);
    }
}
