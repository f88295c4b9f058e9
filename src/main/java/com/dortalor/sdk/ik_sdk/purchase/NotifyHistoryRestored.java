/*
 * Tells the shared billing event listener that purchase history was restored, run as a coroutine
 * body with no captured state. invoke makes a fresh instance through create and runs it at once.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.sdk.ik_sdk.listener.BillingEventListener;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyHistoryRestored extends SuspendLambdaBase implements SuspendFunction2 {
    public NotifyHistoryRestored(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyHistoryRestored(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyHistoryRestored) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // The listener is looked up on BillingFacade.analytics when the task runs; with none
            // set, the task does nothing.
            BillingEventListener billingEventListener = BillingFacade.analytics.eventListener;
            if (billingEventListener != null) {
                billingEventListener.onPurchaseHistoryRestored();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
