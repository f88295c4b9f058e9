/*
 * Tells one captured BillingOutcomeListener that billing succeeded, run as a coroutine body with a
 * scope and a continuation. create gives each run its own instance holding the same listener.
 * invoke executes it immediately, without suspending.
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

public final class NotifySuccessTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final BillingOutcomeListener $listener;

    public NotifySuccessTask(BillingOutcomeListener billingOutcomeListener, Continuation continuation) {
        super(2, continuation);
        this.$listener = billingOutcomeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifySuccessTask(this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifySuccessTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before the listener sees anything.
        ResultKt.throwOnFailure(obj);
        BillingOutcomeListener billingOutcomeListener = this.$listener;
        // This stays null when no listener was given, so the task returns null in that case and
        // Unit after a successful callback.
        kotlin.Unit unitValue = null;
        if (billingOutcomeListener != null) {
            billingOutcomeListener.onBillingSuccess();
            unitValue = Unit.INSTANCE;
        }
        return unitValue;
    }
}
