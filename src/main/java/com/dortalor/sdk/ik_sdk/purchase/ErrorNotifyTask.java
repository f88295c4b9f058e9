/*
 * Delivers one billing error code and throwable to the shared billing event listener, run as a
 * coroutine body that takes a scope and a continuation. Both values are captured at construction.
 * create copies them into a fresh instance for each run. invoke builds that instance and calls
 * invokeSuspend directly, so the listener call happens in that step without suspending.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.BillingEventListener;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorNotifyTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final IKSdkBillingErrorCode $errorCode;
    public final Throwable $error;

    public ErrorNotifyTask(IKSdkBillingErrorCode iKSdkBillingErrorCode, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.$errorCode = iKSdkBillingErrorCode;
        this.$error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifyTask(this.$errorCode, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorNotifyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, before the listener is touched.
        ResultKt.throwOnFailure(obj);
        IKSdkBillingErrorCode iKSdkBillingErrorCode = this.$errorCode;
        Throwable th = this.$error;
        try {
            // The listener is read from the shared BillingFacade.analytics when the task runs, not
            // when it is built, so a listener set in between still receives the error; with none
            // set, nothing happens.
            BillingEventListener billingEventListener = BillingFacade.analytics.eventListener;
            if (billingEventListener != null) {
                billingEventListener.onBillingError(iKSdkBillingErrorCode, th);
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
