/*
 * Runs one captured no-argument function as a coroutine body. invoke makes a new instance through
 * create and runs it at once, so the function is called within that same step.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class RunFunctionTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final Function0 $action;

    public RunFunctionTask(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunFunctionTask(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunFunctionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The function's own return value is discarded and Unit returned; anything it throws is
        // not caught and reaches the caller.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
