/*
 * Runs a one-shot coroutine body that tells an optional AdsCallback the ad was shown and returns
 * Unit. invoke copies the lambda onto the supplied continuation and runs the body at once, so
 * onAdsShowed fires during the invoke call.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdsCallback;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ShowedCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * The only state; when null the body does nothing beyond the failure check.
     */
    public final AdsCallback listener;

    public ShowedCoroutine(AdsCallback adsCallback, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowedCoroutine( this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invoke works on a fresh copy holding the same listener.
        ShowedCoroutine showedCoroutine = new ShowedCoroutine(this.listener, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        showedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is handled here before onAdsShowed can run.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowed();
        }
        return UnitValue.INSTANCE;
    }
}
