/*
 * Coroutine body that calls onAdShowed on the holder's main listener, if one is set when it runs;
 * the premium listener is not involved.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowedNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder manager;

    public ShowedNotifier(AdHolder manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same manager; the first argument is dropped.
        return new ShowedNotifier(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body immediately with Unit instead of scheduling it, so it completes before
        // invoke returns.
        return new ShowedNotifier(manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the listener is touched.
        ResultKt.throwOnFailure(obj);
        AdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
