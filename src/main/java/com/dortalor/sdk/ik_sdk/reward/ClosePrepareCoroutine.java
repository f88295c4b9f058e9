/*
 * Calls prepareClose on an AdActionHandler from a coroutine and finishes with UnitValue.INSTANCE.
 * create and invoke each construct a new instance around the same handler, and invoke executes the
 * body within the same call rather than handing it off. Only prepareClose is called here, not
 * close.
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

public final class ClosePrepareCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Must be non-null; prepareClose is called on it unchecked.
     */
    public final AdActionHandler $callback;

    public ClosePrepareCoroutine(AdActionHandler adActionHandler, Continuation continuation) {
        super(2, continuation);
        this.$callback = adActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClosePrepareCoroutine(this.$callback, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ClosePrepareCoroutine(this.$callback, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this throws, prepareClose is skipped.
        ResultHelper.throwOnFailure(obj);
        this.$callback.prepareClose();
        return UnitValue.INSTANCE;
    }
}
