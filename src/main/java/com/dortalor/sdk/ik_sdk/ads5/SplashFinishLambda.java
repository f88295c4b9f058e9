/*
 * A one-argument suspend block that logs a showSplashScreenAd message and then shows the splash ad
 * for the activity, using an AtomicBoolean so that the ad is shown at most once across all copies
 * sharing that flag.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import shared.sdk.common.LogMessageLambda;

public final class SplashFinishLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AtomicBoolean handled;
    public final Activity activity;
    public final SplashAdListener listener;

    public SplashFinishLambda(AtomicBoolean handled, Activity activity, SplashAdListener listener, Continuation completion) {
        // Arity 1 because invoke takes only the continuation, unlike the two-argument blocks.
        super(1, completion);
        this.handled = handled;
        this.activity = activity;
        this.listener = listener;
    }

    public static final String onFinishMessage() {
        return "onFinish";
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The AtomicBoolean object itself is handed on, not its current value, so every copy made
        // by create checks and sets the same flag.
        return new SplashFinishLambda(handled, activity, listener, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SplashFinishLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Logging comes before the flag check, so every run logs, including runs that go on to
        // skip the ad.
        AdManager.log("showSplashScreenAd", new LogMessageLambda(7));
        // The splash ad is shown only by the first caller.
        if (handled.compareAndSet(false, true)) {
            AdManager.showSplashAd(activity, listener);
        }
        return Unit.INSTANCE;
    }
}
