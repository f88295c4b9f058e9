/*
 * Coroutine that starts one rewarded interstitial load for AdManagerImpl. It captures the loader,
 * start time, attempt number, unit, placement, context, request and callback. create copies them
 * into a fresh instance, and invoke runs it at once for the given continuation. The body records
 * the attempt through AdController, then hands the request to RewardedInterstitialAd.load and
 * returns Unit without waiting; the outcome arrives later through the captured callback.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedInterstitialLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdManagerImpl this$0;
    public final long $startTime;
    public final int $attempt;
    public final String $adUnit;
    public final String $placement;
    public final Context $context;
    public final AdManagerAdRequest $this_loadCoreAd;
    public final RewardedInterstitialLoadCallback $adLoadCallback;

    public RewardedInterstitialLoadCoroutine(AdManagerImpl this_apply, long startTime, int attempt, String adUnit, String placement, Context context, AdManagerAdRequest thisLoadCoreAd, RewardedInterstitialLoadCallback adLoadCallback, Continuation completion) {
        super(2, completion);
        this.this$0 = this_apply;
        this.$startTime = startTime;
        this.$attempt = attempt;
        this.$adUnit = adUnit;
        this.$placement = placement;
        this.$context = context;
        this.$this_loadCoreAd = thisLoadCoreAd;
        this.$adLoadCallback = adLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardedInterstitialLoadCoroutine(this.this$0, this.$startTime, this.$attempt, this.$adUnit, this.$placement, this.$context, this.$this_loadCoreAd, this.$adLoadCallback, continuation);
    }

    @Override // app.ui.util.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardedInterstitialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The attempt is recorded before the load starts, so the record precedes the load call and
        // any callback it triggers.
        AdController.recordLoadAttempt(this.this$0, this.$startTime, this.$attempt, this.$adUnit, this.$placement);
        // This only starts the request; success or failure is delivered to $adLoadCallback, not
        // returned from this body.
        RewardedInterstitialAd.load(this.$context, this.$adUnit, this.$this_loadCoreAd, this.$adLoadCallback);
        return UnitValue.INSTANCE;
    }
}
