/*
 * Runs a one-shot coroutine body that reports an ad dismissal to an optional AdsCallback and then
 * clears the adHolder slot of the IntroductionTier it was built with. invoke creates a fresh copy
 * bound to the caller's continuation and runs invokeSuspend at once, so the whole body completes
 * synchronously and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdsCallback;
import app.ui.util.IntroductionTier;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class AdDismissCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public final AdsCallback listener;

    public final IntroductionTier container;

    public AdDismissCoroutine(AdsCallback adsCallback, IntroductionTier adViewContainer, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.listener = adsCallback;
        this.container = adViewContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdDismissCoroutine(this.listener, this.container, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        AdDismissCoroutine adDismissCoroutine = new AdDismissCoroutine(this.listener, this.container, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        adDismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultHelper.throwOnFailure before any side effect runs.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            adsCallback.onAdsDismiss();
        }
        // Cleared after the callback, so onAdsDismiss still sees the holder set; it is cleared
        // even when no listener was given.
        this.container.adHolder = null;
        return UnitValue.INSTANCE;
    }
}
