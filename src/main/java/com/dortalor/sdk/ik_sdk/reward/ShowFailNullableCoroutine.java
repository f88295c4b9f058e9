/*
 * Reports a show failure, with the IKAdError fixed at construction, to an AdsCallback that may be
 * absent. create copies both captured values into a new instance, and invoke does the same for its
 * continuation before running the body directly. The body calls onAdsShowFail only when the
 * listener is set and returns UnitValue.INSTANCE in both cases.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.reward.AdsCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailNullableCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final IKAdError $error;
    /**
     * Optional; a null value makes the body a no-op.
     */
    public final AdsCallback $listener;

    public ShowFailNullableCoroutine(AdsCallback adsCallback, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.$listener = adsCallback;
        this.$error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailNullableCoroutine(this.$listener, this.$error, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ShowFailNullableCoroutine(this.$listener, this.$error, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the listener is read; a throw skips the report.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.$listener;
        if (adsCallback != null) {
            // The error goes out as captured; no null check is made on it here.
            adsCallback.onAdsShowFail(this.$error);
        }
        return UnitValue.INSTANCE;
    }
}
