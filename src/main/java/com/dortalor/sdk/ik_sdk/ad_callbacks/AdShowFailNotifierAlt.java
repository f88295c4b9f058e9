/*
 * Carries an IKAdError in a two-argument suspend lambda whose body hands the error to the
 * AdHolder's showCallback via onAdShowFail, skipping the call when no callback is set. Its
 * behaviour matches AdShowFailNotifier. create rebinds the same holder and error to a new
 * continuation, and invoke runs the new instance once and returns Unit.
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

public final class AdShowFailNotifierAlt extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adHolder;
    public final IKAdError error;

    public AdShowFailNotifierAlt(AdHolder adHolder, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShowFailNotifierAlt(this.adHolder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdShowFailNotifierAlt) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // showCallback is fetched at run time, so whichever callback the holder has then, if any,
        // receives the error.
        AdCallback adCallback = this.adHolder.showCallback;
        if (adCallback != null) {
            adCallback.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
