/*
 * Runs as a coroutine body that logs an interstitial load request through AdController and then
 * asks the Google Mobile Ads SDK to load the ad with InterstitialAd.load. Everything it needs is
 * captured at construction. The loaded ad or error is delivered to the InterstitialLoadCallback,
 * while the coroutine itself finishes with Unit.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InterstitialLoadRoutine extends SuspendLambda implements Function2 {
    public final AdMobLoader this$0;
    public final long $requestTimeStamp;
    public final int $slot;
    public final String $adUnitId;
    public final String $adInfo;
    public final Context $context;
    public final AdRequest $request;
    public final InterstitialLoadCallback $callback;

    public InterstitialLoadRoutine(AdMobLoader adMobLoader, long j, int i, String str, String str2, Context context, AdRequest adRequest, InterstitialLoadCallback interstitialLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adMobLoader;
        this.$requestTimeStamp = j;
        this.$slot = i;
        this.$adUnitId = str;
        this.$adInfo = str2;
        this.$context = context;
        this.$request = adRequest;
        this.$callback = interstitialLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialLoadRoutine(this.this$0, this.$requestTimeStamp, this.$slot, this.$adUnitId, this.$adInfo, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casting to CoroutineScope and Continuation throws ClassCastException for other types;
        // the new instance then runs with Unit.
        return ((InterstitialLoadRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the start value is rethrown here, before tracking or loading.
        ResultKt.throwOnFailure(obj);
        // Recording before loading keeps the tracked request ahead of any callback the load can
        // trigger.
        AdController.trackLoadRequest(this.this$0, this.$requestTimeStamp, this.$slot, this.$adUnitId, this.$adInfo);
        // Returns at once; the result comes later through the captured callback.
        InterstitialAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
