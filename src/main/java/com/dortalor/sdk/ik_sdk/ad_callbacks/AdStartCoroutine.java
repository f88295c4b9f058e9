/*
 * Suspend lambda whose result is the latest activity reported by ResumeAdManager, read at the
 * moment it runs. It holds no state of its own, so create and invoke only rebind the continuation.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.CoroutineStatus;
import app.ui.util.ResultHelper;
import kotlin.coroutines.Continuation;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.sdk.ik_sdk.session.ResumeAdManager;

public final class AdStartCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public AdStartCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdStartCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new AdStartCoroutine((Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineStatus = CoroutineStatus.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The activity is returned as the coroutine result instead of the unit value, so the
        // caller receives it directly.
        return ResumeAdManager.getLatestActivity();
    }
}
