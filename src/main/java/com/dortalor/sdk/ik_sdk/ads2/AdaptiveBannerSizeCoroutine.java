/*
 * Coroutine body that picks a banner AdSize fitted to the screen width in the current orientation.
 * create copies the provider and context into a fresh instance, and invoke builds one for the
 * given continuation and runs it at once. invokeSuspend does the work in a single step without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.Pair;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.google.android.gms.ads.AdSize;
import com.dortalor.sdk.ik_sdk.ads3.AdShowController;

import kotlinx.coroutines.CoroutineScope;

public final class AdaptiveBannerSizeCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final BannerAdSizeProvider owner;
    public final Context context;

    public AdaptiveBannerSizeCoroutine(BannerAdSizeProvider bannerSizeProvider, Context context, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerSizeProvider;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdaptiveBannerSizeCoroutine(this.owner, this.context, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdaptiveBannerSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        try {
            BannerAdSizeProvider adLoader = this.owner;
            Context context = this.context;
            adLoader.getClass();
            // The pair's first element is divided by its second to give the width for the adaptive
            // size; for example 1080 and 2.75 give 392.7, truncated to 392.
            Pair screenSize = AdShowController.getScreenSize(context);
            int intValue = ((Number) screenSize.first).intValue();
            // A zero divisor would give an infinite quotient, so that case falls back to the fixed
            // medium rectangle.
            if (((Number) screenSize.second).floatValue() != 0.0f) {
                return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.context, (int) (((float) intValue) / ((Number) screenSize.second).floatValue()));
            }
            return AdSize.MEDIUM_RECTANGLE;
        } catch (Exception unused) {
            return AdSize.MEDIUM_RECTANGLE;
        }
    }
}
