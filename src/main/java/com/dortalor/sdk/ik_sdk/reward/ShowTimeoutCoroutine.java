/*
 * Notifies an optional AdsCallback that showing an ad timed out, via onAdsShowTimeout, from a
 * suspend lambda over a scope and a continuation. Each create or invoke call builds a new instance
 * around the same listener. The body runs without suspending and returns UnitValue.INSTANCE
 * whether or not a listener was present.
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

public final class ShowTimeoutCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Null accepted: the timeout is then dropped silently.
     */
    public final AdsCallback $listener;

    public ShowTimeoutCoroutine(AdsCallback adsCallback, Continuation continuation) {
        super(2, continuation);
        this.$listener = adsCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTimeoutCoroutine(this.$listener, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ShowTimeoutCoroutine(this.$listener, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Read once into a local so the check and the call see the same value.
        AdsCallback adsCallback = this.$listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowTimeout();
        }
        return UnitValue.INSTANCE;
    }
}
