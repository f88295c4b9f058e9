/*
 * Reports a show failure to an AdsCallback from a coroutine, carrying the IKAdError captured at
 * construction. invoke builds a fresh instance for the given continuation and runs its body at
 * once. The body forwards the error to onAdsShowFail when a listener is present and returns
 * UnitValue.INSTANCE either way.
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

public final class AdShowFailCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final IKAdError $error;
    /**
     * May be null; a null listener turns the body into a no-op that still completes normally.
     */
    public final AdsCallback $listener;

    public AdShowFailCoroutine(AdsCallback adsCallback, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.$listener = adsCallback;
        this.$error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShowFailCoroutine(this.$listener, this.$error, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AdShowFailCoroutine(this.$listener, this.$error, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Read into a local once, so the null check and the call use the same reference.
        AdsCallback adsCallback = this.$listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowFail(this.$error);
        }
        return UnitValue.INSTANCE;
    }
}
