/*
 * Handles a failed ad show for a view-hosted ad: the optional AdsCallback gets the error, then the
 * container's ViewGroup is emptied and hidden and its viewGroup and adView references are cleared.
 * invoke obtains a copy through create and runs its body synchronously, returning Unit.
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

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailViewCleanupCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public final AdsCallback listener;

    public final IKAdError error;
    public final IntroductionTier container;

    public ShowFailViewCleanupCoroutine(AdsCallback adsCallback, IKAdError iKAdError, IntroductionTier adViewContainer, Continuation continuation) {
        super(2, continuation);
        this.listener = adsCallback;
        this.error = iKAdError;
        this.container = adViewContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailViewCleanupCoroutine(this.listener, this.error, this.container, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create does not use its first argument, so the scope cast only satisfies the signature.
        ShowFailViewCleanupCoroutine showFailViewCleanupCoroutine = (ShowFailViewCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = UnitValue.INSTANCE;
        showFailViewCleanupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AdsCallback adsCallback = this.listener;
        if (adsCallback != null) {
            // The error is reported before teardown, so the listener can still reach the ad views.
            adsCallback.onAdsShowFail(this.error);
        }
        ViewGroup viewGroup = this.container.viewGroup;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        View view = (View) this.container.viewGroup;
        if (view != null) {
            // 8 is View.GONE; the group is hidden after its children are removed.
            view.setVisibility(8);
        }
        IntroductionTier adViewContainer = this.container;
        // With viewGroup null, a repeated run skips both view steps and only repeats the callback.
        adViewContainer.viewGroup = null;
        adViewContainer.adView = null;
        return UnitValue.INSTANCE;
    }
}
