/*
 * Suspend lambda that tells an AdHolder's show listener that the ad was shown. create and invoke
 * each bind a new instance to the same holder with a new continuation, and invokeSuspend does not
 * suspend and returns the unit value.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdShowListener;
import app.ui.util.CoroutineStatus;
import app.ui.util.ResultHelper;
import kotlin.coroutines.Continuation;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

public final class AdShownCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adManager;

    public AdShownCoroutine(AdHolder adManager2, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShownCoroutine(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new AdShownCoroutine(this.adManager, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineStatus = CoroutineStatus.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Read from the holder when the coroutine runs, not when it is created, so a listener set
        // or cleared in between is the one used. A null listener skips the call.
        AdShowListener showListener = this.adManager.showListener;
        if (showListener != null) {
            showListener.onAdShowed();
        }
        return UnitValue.INSTANCE;
    }
}
