/*
 * Runs as a coroutine body that records a rewarded interstitial load request through AdController
 * and then starts the load with RewardedInterstitialAd.load from the Google Mobile Ads SDK. All
 * inputs are fixed when the object is built. The loaded ad or error reaches the
 * RewardedLoadCallback later, and the coroutine always completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadRoutine extends SuspendLambda implements Function2 {
    public final AdMobManagerImpl this$0;
    public final long $requestTimeStamp;
    public final int $slot;
    public final String $adUnitId;
    public final String $adInfo;
    public final Context $context;
    public final AdRequest $request;
    public final RewardedLoadCallback $callback;

    public RewardedLoadRoutine(AdMobManagerImpl adMobManagerImpl, long j, int i, String str, String str2, Context context, AdRequest adRequest, RewardedLoadCallback rewardedLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adMobManagerImpl;
        this.$requestTimeStamp = j;
        this.$slot = i;
        this.$adUnitId = str;
        this.$adInfo = str2;
        this.$context = context;
        this.$request = adRequest;
        this.$callback = rewardedLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardedLoadRoutine(this.this$0, this.$requestTimeStamp, this.$slot, this.$adUnitId, this.$adInfo, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Both arguments are cast, so a wrong type throws ClassCastException, and the new instance
        // is then run with Unit.
        return ((RewardedLoadRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure start value, skipping both tracking and loading.
        ResultKt.throwOnFailure(obj);
        // The request is tracked before loading so the record exists before the SDK can call back.
        AdController.trackLoadRequest(this.this$0, this.$requestTimeStamp, this.$slot, this.$adUnitId, this.$adInfo);
        RewardedInterstitialAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
