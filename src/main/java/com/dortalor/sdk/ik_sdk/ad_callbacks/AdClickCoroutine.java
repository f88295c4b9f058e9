/*
 * Suspend lambda that passes an ad click on to the show listener held by an AdHolder. Each create
 * or invoke call builds a fresh instance bound to the same holder and a new continuation.
 * invokeSuspend never suspends: it finishes in one pass and returns the unit value.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdShowListener;
import app.ui.util.CoroutineStatus;
import app.ui.util.ResultHelper;
import kotlin.coroutines.Continuation;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

public final class AdClickCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adManager;

    public AdClickCoroutine(AdHolder adManager2, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdClickCoroutine(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new AdClickCoroutine(this.adManager, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineStatus = CoroutineStatus.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AdShowListener showListener = this.adManager.showListener;
        // The listener is read from the holder each time this runs and may be null, in which case
        // the click is dropped without any fallback.
        if (showListener != null) {
            showListener.onAdClick();
        }
        return UnitValue.INSTANCE;
    }
}
