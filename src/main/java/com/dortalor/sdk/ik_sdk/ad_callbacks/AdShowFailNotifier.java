/*
 * A two-argument suspend lambda that carries an IKAdError and, when run, passes it to the
 * AdHolder's current showCallback through onAdShowFail. With no callback set the error is dropped
 * and Unit is still returned. create copies the holder and error into a new instance per
 * continuation, and invoke runs that instance's body once.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdShowFailNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adHolder;
    public final IKAdError error;

    public AdShowFailNotifier(AdHolder adHolder, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShowFailNotifier(this.adHolder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdShowFailNotifier) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so the callback is only reached on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AdCallback adCallback = this.adHolder.showCallback;
        if (adCallback != null) {
            adCallback.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
