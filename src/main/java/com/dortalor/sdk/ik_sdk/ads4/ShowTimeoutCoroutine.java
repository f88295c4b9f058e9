/*
 * Runs a one-shot coroutine body that reports a show timeout to an optional AdsCallback and
 * returns Unit. invoke copies the lambda onto the supplied continuation and runs the body
 * immediately; nothing in it suspends.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdsCallback;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ShowTimeoutCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * The only state; a null listener leaves the body with just the failure check.
     */
    public final AdsCallback listener;

    public ShowTimeoutCoroutine(AdsCallback adsCallback, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTimeoutCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invoke works on a fresh copy holding the same listener.
        ShowTimeoutCoroutine showTimeoutCoroutine = new ShowTimeoutCoroutine(this.listener, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        showTimeoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is handled here before onAdsShowTimeout can run.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowTimeout();
        }
        return UnitValue.INSTANCE;
    }
}
