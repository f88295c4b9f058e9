/*
 * Suspend lambda that delivers a captured IKAdError to an AdHolder's show listener. The error is
 * fixed at construction and passed into each instance made by create or invoke, so every run
 * reports the same error. invokeSuspend finishes without suspending and returns the unit value.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdShowListener;
import app.ui.util.CoroutineStatus;
import app.ui.util.ResultHelper;
import kotlin.coroutines.Continuation;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdShowFailCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder adManager;
    public final IKAdError error;

    public AdShowFailCoroutine(AdHolder adManager2, IKAdError ikAdError, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager2;
        this.error = ikAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShowFailCoroutine(this.adManager, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new AdShowFailCoroutine(this.adManager, this.error, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineStatus = CoroutineStatus.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AdShowListener showListener = this.adManager.showListener;
        // A null listener means the failure is dropped and is reported nowhere else.
        if (showListener != null) {
            showListener.onAdShowFail(this.error);
        }
        return UnitValue.INSTANCE;
    }
}
