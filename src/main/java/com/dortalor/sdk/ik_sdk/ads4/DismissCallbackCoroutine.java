/*
 * Runs a one-shot coroutine body that calls onAdsDismiss on an optional CancelOnAdEventListener
 * and returns Unit. invoke copies the lambda onto the supplied continuation and runs its body
 * straight away; nothing in the body suspends, so the call finishes before invoke returns.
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

public final class DismissCallbackCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final CancelOnAdEventListener callback;
    public DismissCallbackCoroutine(CancelOnAdEventListener cancelOnAdEventListener, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.callback = cancelOnAdEventListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same callback reference, so every copy notifies the same
        // listener.
        return new DismissCallbackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DismissCallbackCoroutine dismissCallbackCoroutine = new DismissCallbackCoroutine(this.callback, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        dismissCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CancelOnAdEventListener cancelOnAdEventListener = this.callback;
        // With a null callback the body does nothing beyond the failure check.
        if (cancelOnAdEventListener != null) {
            cancelOnAdEventListener.onAdsDismiss();
        }
        return UnitValue.INSTANCE;
    }
}
