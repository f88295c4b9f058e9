/*
 * A two-argument suspend block whose value is the timeout to use: the given timeout, or the
 * default when the given one is zero, boxed as a Long.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

public final class ResolveTimeoutLambda extends SuspendLambda implements Function2 {
    public final long timeoutMs;
    public final long defaultTimeoutMs;

    public ResolveTimeoutLambda(long timeoutMs, long defaultTimeoutMs, Continuation completion) {
        super(2, completion);
        this.timeoutMs = timeoutMs;
        this.defaultTimeoutMs = defaultTimeoutMs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both timeout values are copied into the fresh instance that create builds for each run.
        return new ResolveTimeoutLambda(timeoutMs, defaultTimeoutMs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ResolveTimeoutLambda(timeoutMs, defaultTimeoutMs, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long timeoutMs = this.timeoutMs;
        // A zero timeout falls back to the default one.
        long resolved = timeoutMs == 0L ? defaultTimeoutMs : timeoutMs;
        // For example 0 with a default of 5000 gives 5000, while 3000 with 5000 gives 3000; a
        // negative timeout is not zero, so it comes back unchanged.
        return new Long(resolved);
    }
}
