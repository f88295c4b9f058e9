/*
 * A two-argument suspend lambda whose body tells the AdHolder's showCallback that an ad was shown,
 * doing nothing if the holder has no callback. create builds a new instance sharing the holder for
 * each continuation, and invoke runs it once and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

public final class AdShownNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adHolder;

    public AdShownNotifier(AdHolder adHolder, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShownNotifier(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdShownNotifier) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the callback is touched.
        ResultKt.throwOnFailure(obj);
        AdCallback adCallback = this.adHolder.showCallback;
        if (adCallback != null) {
            adCallback.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
