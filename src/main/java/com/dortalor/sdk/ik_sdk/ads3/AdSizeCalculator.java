/*
 * Coroutine body that converts the screen width in pixels from AdShowController.screenSize into
 * density-independent pixels and asks the Google Mobile Ads SDK for an anchored adaptive banner of
 * that width. create and invoke each build a fresh instance with the same manager and context
 * before invokeSuspend runs, and the body completes without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.runtime.core.SizeInfo;
import app.runtime.core.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.google.android.gms.ads.AdSize;

/**
 * Computes the anchored adaptive banner size for the current orientation from the
 * screen width; falls back to {@link AdSize#BANNER} on error.
 */
public final class AdSizeCalculator extends SuspendLambdaBase implements SuspendFunction2 {

    public final AdShowController manager;

    public final Context context;

    public AdSizeCalculator(AdShowController manager, Context context, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdSizeCalculator(manager, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument is not used; the new instance runs with UnitValue as its input.
        return new AdSizeCalculator(manager, context, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        try {
            Context context2 = context;
            SizeInfo screenSize = AdShowController.screenSize(context2);
            int intValue = ((Number) screenSize.widthPx).intValue();
            float floatValue = ((Number) screenSize.density).floatValue();
            int i = AdSize.FULL_WIDTH;
            // Zero width or zero density keeps FULL_WIDTH rather than dividing; otherwise 1080 px
            // at density 2.625 gives 411 dp after the cast truncates 411.43.
            if (intValue != 0 && floatValue != 0.0f) {
                i = (int) (((float) intValue) / floatValue);
            }
            Context context3 = context;
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context3, i);
        } catch (Exception e) {
            return AdSize.BANNER;
        }
    }
}
