/*
 * Reports an ad error to an optional CancelOnAdEventListener, passing the stored index together
 * with the fixed tag "inter". invoke copies the lambda onto the given continuation and runs the
 * body immediately; the body never suspends, so the call returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dortalor.sdk.ik_sdk.ads5.CancelOnAdEventListener;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final CancelOnAdEventListener callback;
    /**
     * Passed unchanged to onAdsError and copied into every instance made by create or invoke.
     */
    public final int index;
    public InterstitialCoroutine(CancelOnAdEventListener cancelOnAdEventListener, int i, Continuation continuation) {
        super(2, continuation);
        this.callback = cancelOnAdEventListener;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialCoroutine( this.callback, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InterstitialCoroutine interstitialCoroutine = new InterstitialCoroutine(this.callback, this.index, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        interstitialCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the callback, so a failed resume value prevents the error report.
        ResultHelper.throwOnFailure(obj);
        CancelOnAdEventListener cancelOnAdEventListener = this.callback;
        if (cancelOnAdEventListener != null) {
            // The tag is a literal, so every report from this class carries the same string
            // whatever the index.
            cancelOnAdEventListener.onAdsError(this.index, "inter");
        }
        return UnitValue.INSTANCE;
    }
}
