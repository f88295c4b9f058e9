/*
 * Sends a reward event to an optional AdsCallback from inside a coroutine. The listener is
 * captured once and shared by every instance that create or invoke builds. The body calls
 * onAdsRewarded if the listener is non-null and then completes with UnitValue.INSTANCE, never
 * returning a suspension marker.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.reward.AdsCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class RewardCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Null is tolerated; the body then skips the reward call.
     */
    public final AdsCallback $listener;

    public RewardCoroutine(AdsCallback adsCallback, Continuation continuation) {
        super(2, continuation);
        this.$listener = adsCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardCoroutine(this.$listener, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new RewardCoroutine(this.$listener, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A throw here happens before the listener is read, so no reward is reported.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.$listener;
        if (adsCallback != null) {
            adsCallback.onAdsRewarded();
        }
        return UnitValue.INSTANCE;
    }
}
