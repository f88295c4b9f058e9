/*
 * Coroutine body that starts a native ad preload. It passes SuspendConsentSource's ad config and a
 * NativeAdLoadListener around the captured listener to AdTaskHelper.preload. It returns Unit at
 * once, and the outcome reaches the listener later, after being logged.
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

public final class PreloadNativeAdTask extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * NativeAdLoadListener forwards to this without a null check, so it must be non-null.
     */
    public final AdLoadListener2 controller;

    public PreloadNativeAdTask(AdLoadListener2 nativeAdController, Continuation continuation) {
        super(2, continuation);
        this.controller = nativeAdController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadNativeAdTask(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadNativeAdTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Wrapped anew on each run, so every preload's outcome is logged separately.
        AdTaskHelper.preload(SuspendConsentSource.instance.getAdConfig(), new NativeAdLoadListener(this.controller));

        return Unit.INSTANCE;
    }
}
