/*
 * Resumable state for the static AdManager.awaitWithTimeout: on resume it stores the result, sets
 * the top bit of label and re-enters that method with zero and null arguments and this frame.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class AwaitTimeoutContinuation extends ContinuationImpl {
    public long timeoutMs;
    public long defaultTimeoutMs;
    public long startTimeMs;
    public Function1 onTimeout;
    public Object result;
    public int label;

    public AwaitTimeoutContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AdManager.awaitWithTimeout(0L, 0L, null, this);
    }
}
