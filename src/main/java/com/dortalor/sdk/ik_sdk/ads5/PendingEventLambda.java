/*
 * A two-argument suspend block that makes a new instance of itself for every run and then runs it
 * immediately with Unit as its resume value.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import shared.sdk.common.AdEventListener;

public final class PendingEventLambda extends SuspendLambda implements Function2 {
    public AdEventListener listener;

    public PendingEventLambda(AdEventListener eventListener, Continuation completion) {
        // Arity 2 matches invoke, whose arguments are a scope and a continuation.
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PendingEventLambda(null, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new PendingEventLambda(null, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On a failed resume value this rethrows the exception, so the lines after it are reached
        // only on success.
        ResultKt.throwOnFailure(result);
        throw null;
    }
}
