/*
 * Notifies a LoadAdListener that an ad has loaded, as a suspend lambda whose body calls onAdLoaded
 * once and returns UnitValue.INSTANCE. Each create or invoke call yields a new instance sharing
 * the captured listener, so one listener can be notified from several launches.
 */
package com.dortalor.sdk.ik_sdk.reward;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoadedCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Required non-null: onAdLoaded is invoked on it directly.
     */
    public final LoadAdListener $listener;

    public AdLoadedCoroutine(LoadAdListener loadAdListener, Continuation continuation) {
        super(2, continuation);
        this.$listener = loadAdListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoadedCoroutine(this.$listener, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AdLoadedCoroutine(this.$listener, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the listener call, so a throw here means onAdLoaded is skipped.
        ResultHelper.throwOnFailure(obj);
        this.$listener.onAdLoaded();
        return UnitValue.INSTANCE;
    }
}
