/*
 * Handles a dismissal for a view-hosted ad: it notifies an optional AdsCallback, empties and hides
 * the container's ViewGroup, and then clears the container's viewGroup and adView references. The
 * adHolder field is left as is. invoke copies the lambda onto the supplied continuation and runs
 * the body to completion before returning Unit.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import android.view.View;
import android.view.ViewGroup;

import app.ui.util.AdsCallback;
import app.ui.util.IntroductionTier;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class DismissViewCleanupCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public final AdsCallback listener;

    public final IntroductionTier container;

    public DismissViewCleanupCoroutine(AdsCallback adsCallback, IntroductionTier adViewContainer, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
        this.container = adViewContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissViewCleanupCoroutine(this.listener, this.container, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DismissViewCleanupCoroutine dismissViewCleanupCoroutine = new DismissViewCleanupCoroutine(this.listener, this.container, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        dismissViewCleanupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        // The listener runs before the views are torn down, so it can still reach the ad views
        // during onAdsDismiss.
        if (adsCallback != null) {
            adsCallback.onAdsDismiss();
        }
        ViewGroup viewGroup = this.container.viewGroup;
        if (viewGroup != null) {
            // Children are removed before hiding, so the ad view no longer belongs to the group
            // once it is hidden.
            viewGroup.removeAllViews();
        }
        View view = (View) this.container.viewGroup;
        if (view != null) {
            // 8 is View.GONE, so the emptied group takes no layout space.
            view.setVisibility(8);
        }
        IntroductionTier adViewContainer = this.container;
        // Both references are dropped after the view work; a second run then skips the view steps
        // because viewGroup is null.
        adViewContainer.viewGroup = null;
        adViewContainer.adView = null;
        return UnitValue.INSTANCE;
    }
}
