/*
 * Coroutine that starts one rewarded ad load for RewardedAdLoader. It captures the loader, start
 * time, attempt number, unit, placement, context, request and the RewardedAdLoadCallbackImpl.
 * create copies these into a fresh instance, and invoke runs it at once for the given
 * continuation. The body records the attempt, then starts RewardedAd.load and returns Unit; the
 * result reaches the holders later through the callback.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final RewardedAdLoader this$0;
    public final long $startTime;
    public final int $attempt;
    public final String $adUnit;
    public final String $placement;
    public final Context $context;
    public final AdManagerAdRequest $adRequest;
    public final RewardedAdLoadCallbackImpl $adLoadCallback;

    public RewardedLoadCoroutine(RewardedAdLoader this_apply, long startTime, int attempt, String adUnit, String placement, Context context, AdManagerAdRequest adRequest, RewardedAdLoadCallbackImpl adLoadCallback, Continuation completion) {
        super(2, completion);
        this.this$0 = this_apply;
        this.$startTime = startTime;
        this.$attempt = attempt;
        this.$adUnit = adUnit;
        this.$placement = placement;
        this.$context = context;
        this.$adRequest = adRequest;
        this.$adLoadCallback = adLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardedLoadCoroutine(this.this$0, this.$startTime, this.$attempt, this.$adUnit, this.$placement, this.$context, this.$adRequest, this.$adLoadCallback, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardedLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Recording comes first so the attempt is on record before the load call and anything it
        // triggers.
        AdController.recordLoadAttempt(this.this$0, this.$startTime, this.$attempt, this.$adUnit, this.$placement);
        // The load runs asynchronously; its outcome goes to $adLoadCallback, which fills the
        // shared holders.
        RewardedAd.load(this.$context, this.$adUnit, this.$adRequest, this.$adLoadCallback);
        return UnitValue.INSTANCE;
    }
}
