/*
 * Holds the state for resuming AdPreloader.process. The resume value is stored in L$0, and control
 * goes back into process with this object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AdPreloader.process
public final class ResultContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final AdPreloader this$0;

    public ResultContinuation(AdPreloader adPreloader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adPreloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label marks the call into process as a resumption through this
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
