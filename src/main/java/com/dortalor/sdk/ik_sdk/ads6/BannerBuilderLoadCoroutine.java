/*
 * Body of a suspend lambda taking a CoroutineScope that records the start of a banner load and
 * then issues it. invoke calls create to copy every captured value into a fresh instance bound to
 * the given continuation, then runs invokeSuspend on that copy. invokeSuspend never suspends: it
 * rethrows a failed resume value, calls AdController.trackLoadStart with the owning
 * BannerAdLoader, builds the request from the captured builder, calls AdView.loadAd and returns
 * UnitValue.INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.UnitValue;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlinx.coroutines.CoroutineScope;

public final class BannerBuilderLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final String $adUnitId;
    public final AdView $adView;
    public final AdRequest.Builder $requestBuilder;
    public final long $delayStart;
    public final int $requestCode;
    public final String $placement;
    public final BannerAdLoader this$0;

    /**
     * Parameter order maps j to delayStart, i to requestCode, str to adUnitId and str2 to
     * placement; create passes them back in the same order.
     */
    public BannerBuilderLoadCoroutine(BannerAdLoader bannerAdLoader, long j, int i, String str, String str2, AdView adView, AdRequest.Builder builder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bannerAdLoader;
        this.$delayStart = j;
        this.$requestCode = i;
        this.$adUnitId = str;
        this.$placement = str2;
        this.$adView = adView;
        this.$requestBuilder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerBuilderLoadCoroutine(this.this$0, this.$delayStart, this.$requestCode, this.$adUnitId, this.$placement, this.$adView, this.$requestBuilder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerBuilderLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, before any tracking or loading takes place.
        ResultHelper.throwOnFailure(obj);
        // Tracking runs before loadAd, so the start is recorded even if loadAd throws.
        AdController.trackLoadStart(this.this$0, this.$delayStart, this.$requestCode, this.$adUnitId, this.$placement);
        // build() runs only now, so the request reflects whatever was set on the builder up to the
        // moment the coroutine body executes.
        this.$adView.loadAd(this.$requestBuilder.build());
        return UnitValue.INSTANCE;
    }
}
