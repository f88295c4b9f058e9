/*
 * Suspend lambda that asks an AdHolder to check its load again, but only when a load is marked
 * pending. create and invoke each build a new instance for the same holder, and invokeSuspend
 * completes at once and returns the unit value.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.CoroutineStatus;
import app.ui.util.ResultHelper;
import kotlin.coroutines.Continuation;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

public final class AdLoadCheckCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adManager;

    public AdLoadCheckCoroutine(AdHolder adManager2, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoadCheckCoroutine(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new AdLoadCheckCoroutine(this.adManager, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineStatus = CoroutineStatus.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The pending flag is read when the coroutine runs, not when it is created, so checkLoad
        // is skipped if the flag was cleared in between.
        if (this.adManager.isLoadPending) {
            this.adManager.checkLoad();
        }
        return UnitValue.INSTANCE;
    }
}
