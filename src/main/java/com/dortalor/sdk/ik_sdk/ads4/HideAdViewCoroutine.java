/*
 * Coroutine body that tears down an ad slot with nothing valid to show. It reports
 * NOT_VALID_ADS_TO_SHOW to the optional listener, empties and hides the holder's container, then
 * drops the holder's references to the container and the ad view. create copies the captured
 * listener and holder into a new instance, and invoke runs that instance at once without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import android.view.View;
import android.view.ViewGroup;

import app.ui.util.AdShowFailListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ContinuationImpl;
import app.ui.util.IntroductionTier;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CoroutineScope;

public final class HideAdViewCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final AdShowFailListener listener;
    public final IntroductionTier holder;

    public HideAdViewCoroutine(AdShowFailListener listener, IntroductionTier holder, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideAdViewCoroutine(this.listener, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it immediately with Unit as
        // its input.
        return ((HideAdViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the listener or any view is touched.
        ResultHelper.throwOnFailure(obj);
        AdShowFailListener listener = this.listener;
        if (listener != null) {
            listener.onAdsShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
        }
        IntroductionTier holder = this.holder;
        ViewGroup viewGroup = holder.viewGroup;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        View view = this.holder.viewGroup;
        if (view != null) {
            // 8 is View.GONE, so the emptied container takes no layout space.
            view.setVisibility(8);
        }
        IntroductionTier holder2 = this.holder;
        // Both references are cleared only after the view work above, which reads the container
        // from the holder. Once cleared, the holder no longer keeps the container or the ad view.
        holder2.viewGroup = null;
        holder2.adView = null;
        return UnitValue.INSTANCE;
    }
}
