/*
 * Turns a close request on an AdActionHandler into a suspend lambda taking a scope and a
 * continuation. invoke builds a new instance bound to the given continuation and runs its body
 * immediately. The body calls close once and returns UnitValue.INSTANCE, so the caller gets a
 * finished result rather than a suspension marker.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.reward.AdActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class AdCloseCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdActionHandler $callback;

    public AdCloseCoroutine(AdActionHandler adActionHandler, Continuation continuation) {
        super(2, continuation);
        this.$callback = adActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdCloseCoroutine(this.$callback, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument plays no part here; only the continuation and the captured handler go
        // into the new instance.
        return new AdCloseCoroutine(this.$callback, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        this.$callback.close();
        return UnitValue.INSTANCE;
    }
}
