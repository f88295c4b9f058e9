/*
 * Delivers a load failure to a LoadAdListener from inside a coroutine. The listener and the
 * IKAdError are fixed at construction and copied into each instance made by create or invoke.
 * Running the body passes that same error to onAdLoadFail and completes with UnitValue.INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.reward;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoadFailCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Called without a null check, so a null listener makes invokeSuspend throw a
     * NullPointerException.
     */
    public final LoadAdListener $listener;
    public final IKAdError $errorMessage;

    public AdLoadFailCoroutine(LoadAdListener loadAdListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.$listener = loadAdListener;
        this.$errorMessage = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoadFailCoroutine(this.$listener, this.$errorMessage, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AdLoadFailCoroutine(this.$listener, this.$errorMessage, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The error is forwarded as captured, null or not; this class adds no check of its own.
        this.$listener.onAdLoadFail(this.$errorMessage);
        return UnitValue.INSTANCE;
    }
}
