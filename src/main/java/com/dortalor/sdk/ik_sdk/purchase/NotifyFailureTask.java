/*
 * Tells one captured BillingOutcomeListener that billing failed, run as a coroutine body with a
 * scope and a continuation. create copies the listener into a new instance for each run. invoke
 * runs that instance's invokeSuspend at once, so the callback happens without suspending.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import app.ui.util.BillingOutcomeListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyFailureTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final BillingOutcomeListener $listener;

    public NotifyFailureTask(BillingOutcomeListener billingOutcomeListener, Continuation continuation) {
        super(2, continuation);
        this.$listener = billingOutcomeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyFailureTask(this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyFailureTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown before the listener is called.
        ResultKt.throwOnFailure(obj);
        BillingOutcomeListener billingOutcomeListener = this.$listener;
        // The task returns Unit when a listener was called and null when the listener is null, so
        // the two cases give different results.
        kotlin.Unit unitValue = null;
        if (billingOutcomeListener != null) {
            billingOutcomeListener.onBillingFail();
            unitValue = Unit.INSTANCE;
        }
        return unitValue;
    }
}
