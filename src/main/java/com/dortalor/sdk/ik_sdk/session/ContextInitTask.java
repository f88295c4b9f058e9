/*
 * Passes its context to AdPreloader.load and returns that call's result as the coroutine's result.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContextInitTask extends SuspendLambda implements Function2 {
    public final Context $ctx;

    public ContextInitTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextInitTask(this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextInitTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The result is returned as is, not replaced with Unit. If AdPreloader.load returns the
        // COROUTINE_SUSPENDED marker, the coroutine is treated as suspended. The context is passed
        // through unchecked, including when it is null.
        return AdPreloader.load(this.$ctx);
    }
}
