/*
 * Compares the current wall-clock time with a start time captured at construction and gives true
 * once the gap reaches the limit. It runs either as a coroutine body, through invoke with a scope
 * and a continuation, or directly through the no-argument invoke. Both paths end in invokeSuspend,
 * which never suspends.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

/* Checks whether at least five minutes have passed since the given start time. */
public final class TimeoutCheck extends SuspendLambdaBase implements SuspendFunction2 {
    public final long $startTimeMillis;

    public TimeoutCheck(long j, Continuation continuation) {
        super(2, continuation);
        this.$startTimeMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeoutCheck(this.$startTimeMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeoutCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = this.$startTimeMillis;
        try {
            // The limit is 300000 ms, and >= counts a gap of exactly that size: with a start of
            // 1000, a check at 301000 gives true and one at 300999 gives false. A start time in
            // the future gives a negative gap and false.
            result = Boolean.valueOf(System.currentTimeMillis() - j >= 300000L);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure value becomes null, and areEqual with TRUE turns both null and false into
        // false, so the result is always a plain boolean.
        if (result instanceof Result.Failure) {
            result = null;
        }
        return Intrinsics.areEqual(result, Boolean.TRUE);
    }

    public TimeoutCheck(long j) {
        // Builds the check with no continuation, for use through the no-argument invoke.
        this(j, null);
    }

    /** Runs the check at once, for Kotlin callers that call it as a function. */
    public final boolean invoke() {
        return (Boolean) invokeSuspend(Unit.INSTANCE);
    }
}
