/*
 * Runs a one-shot coroutine body that calls start on the AdLoader it was built with and returns
 * Unit. invoke copies the lambda onto the given continuation and executes the body at once, so
 * start has been called by the time invoke returns.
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

public final class ReleaseAdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * Used without a null check, so it must be set for the body to run.
     */
    public final AdLoader loader;

    public ReleaseAdCoroutine(AdLoader adLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = adLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseAdCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ReleaseAdCoroutine releaseAdCoroutine = new ReleaseAdCoroutine(this.loader, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        releaseAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The body is the same as StartAdCoroutine's.
        this.loader.start();
        return UnitValue.INSTANCE;
    }
}
