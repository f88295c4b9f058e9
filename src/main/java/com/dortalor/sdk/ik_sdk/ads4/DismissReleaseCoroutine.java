/*
 * Handles a dismissal by notifying an optional AdsCallback, releasing the AdHolder held by the
 * IntroductionTier if one is set, and then clearing that slot. invoke copies the lambda onto the
 * given continuation and runs the body synchronously, returning Unit.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdsCallback;
import app.ui.util.IntroductionTier;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dortalor.sdk.ik_sdk.timer.AdHolder;

import kotlinx.coroutines.CoroutineScope;

public final class DismissReleaseCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public final AdsCallback listener;

    public final IntroductionTier container;

    public DismissReleaseCoroutine(AdsCallback adsCallback, IntroductionTier adViewContainer, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
        this.container = adViewContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissReleaseCoroutine(this.listener, this.container, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DismissReleaseCoroutine dismissReleaseCoroutine = new DismissReleaseCoroutine(this.listener, this.container, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        dismissReleaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            adsCallback.onAdsDismiss();
        }
        // The field is read into a local once, so the null check and the release act on the same
        // holder.
        AdHolder adHolder = this.container.adHolder;
        if (adHolder != null) {
            // Release comes before nulling the field; in the other order this code would lose its
            // reference before releasing.
            adHolder.release();
        }
        // Also written when it was already null, so a second run does nothing beyond the callback.
        this.container.adHolder = null;
        return UnitValue.INSTANCE;
    }
}
