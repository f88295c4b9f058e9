package com.dortalor.sdk.ik_sdk.purchase;

import app.ui.util.BillingOutcomeListener;

import app.ui.util.eh0;
import app.ui.util.ii0;
import app.ui.util.iz3;
import app.ui.util.j15;
import app.ui.util.sk4;
import app.ui.util.xh1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls onBillingSuccess on the listener once, when the listener is not null.
 */
public final class NotifySuccessTask extends sk4 implements xh1 {
    public final BillingOutcomeListener $listener;

    public NotifySuccessTask(BillingOutcomeListener billingOutcomeListener, eh0 continuation) {
        super(2, continuation);
        this.$listener = billingOutcomeListener;
    }

    @Override
    public final eh0 create(Object obj, eh0 continuation) {
        return new NotifySuccessTask(this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifySuccessTask) create((CoroutineScope) obj, (eh0) obj2)).invokeSuspend(j15.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii0 coroutineSingletons = ii0.COROUTINE_SUSPENDED;
        iz3.w1(obj);
        BillingOutcomeListener billingOutcomeListener = this.$listener;
        j15 unitValue = null;
        // With no listener nothing is called and the body returns null instead of Unit.
        if (billingOutcomeListener != null) {
            billingOutcomeListener.onBillingSuccess();
            unitValue = j15.a;
        }
        return unitValue;
    }
}
