/*
 * Coroutine body that delivers one stored IKAdError to the holder's main listener through
 * onAdShowFail; the premium listener is not called.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder manager;
    /**
     * The error is fixed at construction and passed on to each instance made by create or invoke.
     */
    public final IKAdError error;

    public ShowFailNotifier(AdHolder manager, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailNotifier(manager, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument is dropped; the body runs straight away and returns Unit without
        // suspending.
        return new ShowFailNotifier(manager, error, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The listener is read when the body runs; if it is null, the error is discarded.
        AdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdShowFail(error);
        }
        return Unit.INSTANCE;
    }
}
