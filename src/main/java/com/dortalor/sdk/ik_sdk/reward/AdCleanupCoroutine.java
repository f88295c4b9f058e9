/*
 * Wraps a single call to close on an AdActionHandler as a two-argument suspend lambda. create and
 * invoke each build a fresh instance carrying the same handler. invoke then runs invokeSuspend at
 * once, which closes the handler and completes with UnitValue.INSTANCE without suspending.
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

public final class AdCleanupCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Must be non-null by the time invokeSuspend runs, since close is called on it with no check.
     */
    public final AdActionHandler $callback;

    public AdCleanupCoroutine(AdActionHandler adActionHandler, Continuation continuation) {
        super(2, continuation);
        this.$callback = adActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdCleanupCoroutine(this.$callback, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AdCleanupCoroutine(this.$callback, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before close, so if throwOnFailure throws, the handler is
        // left unclosed.
        ResultHelper.throwOnFailure(obj);
        this.$callback.close();
        return UnitValue.INSTANCE;
    }
}
