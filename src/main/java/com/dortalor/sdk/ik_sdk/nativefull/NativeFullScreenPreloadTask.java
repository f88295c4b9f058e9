/*
 * Coroutine body that starts a preload for the full-screen native controller. It passes that
 * controller's ad config and a NativeFullScreenLoadListener around the captured callback to
 * AdTaskHelper.preload. It then returns Unit without suspending, so load results arrive later
 * through the listener.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.core.AdTaskHelper;

import kotlinx.coroutines.CoroutineScope;

public final class NativeFullScreenPreloadTask extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * May be null; NativeFullScreenLoadListener then only logs the outcome.
     */
    public final AdLoadListener2 controller;

    public NativeFullScreenPreloadTask(AdLoadListener2 adScreenCallback, Continuation continuation) {
        super(2, continuation);
        this.controller = adScreenCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each new instance carries only the callback.
        return new NativeFullScreenPreloadTask(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeFullScreenPreloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // A new wrapper is made on each run, so every preload logs its own outcome.
        AdTaskHelper.preload(NativeFullScreenController.instance.getAdConfig(), new NativeFullScreenLoadListener(this.controller));
        return Unit.INSTANCE;
    }
}
