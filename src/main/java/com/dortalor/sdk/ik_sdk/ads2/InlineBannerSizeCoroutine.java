/*
 * Coroutine body that picks an inline adaptive banner size from the screen width, with a floor on
 * width and a fixed height cap. create copies the provider and context into a fresh instance, and
 * invoke builds one for the given continuation and runs it immediately. invokeSuspend finishes in
 * one step without suspending.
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

public final class InlineBannerSizeCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final BannerAdSizeProvider owner;
    public final Context context;

    public InlineBannerSizeCoroutine(BannerAdSizeProvider bannerSizeProvider, Context context, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerSizeProvider;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InlineBannerSizeCoroutine(this.owner, this.context, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((InlineBannerSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        try {
            BannerAdSizeProvider adLoader = this.owner;
            Context context = this.context;
            adLoader.getClass();
            Pair screenSize = AdShowController.getScreenSize(context);
            int intValue = ((Number) screenSize.first).intValue();
            // A zero divisor would give an infinite width, so this branch is skipped and the
            // medium rectangle is used.
            if (((Number) screenSize.second).floatValue() != 0.0f) {
                // The width is the pair's first element divided by its second, truncated; for
                // example 720 over 3.0 gives 240.
                int floatValue = (int) (((float) intValue) / ((Number) screenSize.second).floatValue());
                // Widths under 300 are raised to 300, so the example's 240 becomes 300; larger
                // widths pass through unchanged.
                if (floatValue < 300) floatValue = 300;
                // The second argument caps the banner height at 250; unlike the other adaptive
                // path, this size ignores the context's orientation.
                return AdSize.getInlineAdaptiveBannerAdSize(floatValue, 250);
            }
            return AdSize.MEDIUM_RECTANGLE;
        } catch (Exception unused) {
            return AdSize.MEDIUM_RECTANGLE;
        }
    }
}
