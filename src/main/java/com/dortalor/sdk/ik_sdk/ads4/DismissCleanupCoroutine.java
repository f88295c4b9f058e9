/*
 * Reports a dismissal to an optional AdsCallback and then drops the IntroductionTier's adHolder
 * reference, with the same body as AdDismissCoroutine. invoke builds a copy on the given
 * continuation and runs it to completion at once, returning Unit.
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

import kotlinx.coroutines.CoroutineScope;

public final class DismissCleanupCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * May be null; the container may not be, since invokeSuspend writes to it without a check.
     */
    public final AdsCallback listener;

    public final IntroductionTier container;

    public DismissCleanupCoroutine(AdsCallback adsCallback, IntroductionTier adViewContainer, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
        this.container = adViewContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCleanupCoroutine(this.listener, this.container, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DismissCleanupCoroutine dismissCleanupCoroutine = new DismissCleanupCoroutine(this.listener, this.container, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        dismissCleanupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any side effect, so a failed resume value stops the body before the listener
        // or container is touched.
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            adsCallback.onAdsDismiss();
        }
        // The holder is only unlinked here, not released; DismissReleaseCoroutine is the variant
        // that calls release first.
        this.container.adHolder = null;
        return UnitValue.INSTANCE;
    }
}
