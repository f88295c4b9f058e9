/*
 * Forwards a captured IKAdError to the onAdsShowFail method of an optional AdsCallback and returns
 * Unit. invoke copies the lambda onto the given continuation and runs the body straight away, so
 * the callback fires during the invoke call.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdsCallback;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * When null, the body only performs the failure check.
     */
    public final AdsCallback listener;

    public final IKAdError error;

    public ShowFailCoroutine(AdsCallback adsCallback, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailCoroutine(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance is made per call, so the continuation this object was built with is not
        // the one used.
        ShowFailCoroutine showFailCoroutine = new ShowFailCoroutine(this.listener, this.error, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        showFailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            // Unlike ShowFailViewCleanupCoroutine, no container state is touched after the report.
            adsCallback.onAdsShowFail(this.error);
        }
        return UnitValue.INSTANCE;
    }
}
