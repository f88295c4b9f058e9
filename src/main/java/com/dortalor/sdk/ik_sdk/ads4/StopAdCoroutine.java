/*
 * Runs a one-shot coroutine body that calls stop on its AdLoader and returns Unit. invoke copies
 * the lambda onto the given continuation and runs the body immediately, so stop has been called
 * when invoke returns.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdLoader;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class StopAdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * Used without a null check, so it must be set for the body to run.
     */
    public final AdLoader loader;

    public StopAdCoroutine(AdLoader adLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = adLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopAdCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        StopAdCoroutine stopAdCoroutine = new StopAdCoroutine(this.loader, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        stopAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is handled here before the loader is stopped.
        ResultHelper.throwOnFailure(obj);
        this.loader.stop();
        return UnitValue.INSTANCE;
    }
}
