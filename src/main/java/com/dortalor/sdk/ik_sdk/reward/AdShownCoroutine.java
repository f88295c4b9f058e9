/*
 * Signals that an ad was shown by calling onAdsShowed on an optional AdsCallback inside a
 * coroutine. create and invoke wrap the same listener in a new instance. The body checks the
 * listener for null, calls it when set, and completes with UnitValue.INSTANCE with no suspension
 * point.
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

public final class AdShownCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Null is accepted: the body then skips the callback and still completes.
     */
    public final AdsCallback $listener;

    public AdShownCoroutine(AdsCallback adsCallback, Continuation continuation) {
        super(2, continuation);
        this.$listener = adsCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdShownCoroutine(this.$listener, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AdShownCoroutine(this.$listener, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the listener is touched; if it throws, onAdsShowed is not called.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.$listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowed();
        }
        return UnitValue.INSTANCE;
    }
}
