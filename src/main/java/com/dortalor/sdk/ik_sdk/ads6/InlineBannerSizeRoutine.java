/*
 * Works out an inline adaptive banner size inside a coroutine from the screen width and density
 * reported by AdShowController. It falls back to AdSize.MEDIUM_RECTANGLE when the density is zero
 * or when any step throws.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.dortalor.sdk.ik_sdk.ads3.AdShowController;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InlineBannerSizeRoutine extends SuspendLambda implements Function2 {
    public final BannerAdSizeResolver owner;
    public final Context $context;

    public InlineBannerSizeRoutine(BannerAdSizeResolver owner, Context context, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InlineBannerSizeRoutine(this.owner, this.$context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InlineBannerSizeRoutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdSize inlineAdaptiveBannerAdSize;
        try {
            // The pair's first value is used as the width and its second as the density; values
            // that are not numbers throw ClassCastException and end up in the catch.
            Pair<?, ?> size = AdShowController.getScreenWidthAndDensity(this.$context);
            int windowWidth = ((Number) size.getFirst()).intValue();
            float floatValue = ((Number) size.getSecond()).floatValue();
            // A zero density would make the division yield infinity, so the fixed size is returned
            // here instead.
            if (floatValue == 0.0f) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // Truncated quotient: for example, 1080 / 2.75 = 392.7 gives 392, and 720 / 3.0 = 240
            // is raised to 300 on the next line.
            int adWidthPx = (int) (windowWidth / floatValue);
            // at least 300 wide, 250 high
            inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(adWidthPx < 300 ? 300 : adWidthPx, 250);
        } catch (Exception e) {
            inlineAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
        }
        return inlineAdaptiveBannerAdSize;
    }
}
