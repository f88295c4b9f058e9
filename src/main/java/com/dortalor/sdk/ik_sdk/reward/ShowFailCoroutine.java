/*
 * Handles a failed show by first closing an AdActionHandler and then reporting the captured
 * IKAdError to a FullScreenAdListener. Both steps run inside one suspend body that returns
 * UnitValue.INSTANCE. invoke goes through create and casts the result back to this class before
 * running it, so create must keep returning a ShowFailCoroutine.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.reward.AdActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Both this handler and the listener are used unchecked and must be non-null.
     */
    public final AdActionHandler $callback;
    public final IKAdError $error;
    public final FullScreenAdListener $listener;

    public ShowFailCoroutine(AdActionHandler adActionHandler, FullScreenAdListener fullScreenAdListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.$callback = adActionHandler;
        this.$listener = fullScreenAdListener;
        this.$error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailCoroutine(this.$callback, this.$listener, this.$error, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Close comes first; if it throws, the listener never hears of the failure.
        this.$callback.close();
        this.$listener.onAdsShowFail(this.$error);
        return UnitValue.INSTANCE;
    }
}
