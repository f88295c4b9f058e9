/*
 * Runs as a coroutine body that records an app open load request and then starts the load through
 * the Google Mobile Ads AppOpenAd.load call. All inputs are captured in the constructor. The
 * outcome arrives later on the AppOpenLoadCallback rather than as this coroutine's result, which
 * is always Unit.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadRoutine extends SuspendLambda implements Function2 {
    public final AdMobNetwork this$0;
    public final long $requestTimeStamp;
    public final int $slot;
    public final String $adUnitId;
    public final String $adInfo;
    public final Context $context;
    public final AdRequest $request;
    public final AppOpenLoadCallback $callback;

    public AppOpenLoadRoutine(AdMobNetwork this$0, long requestTimeStamp, int slot, String adUnitId, String adInfo, Context context, AdRequest request, AppOpenLoadCallback callback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$requestTimeStamp = requestTimeStamp;
        this.$slot = slot;
        this.$adUnitId = adUnitId;
        this.$adInfo = adInfo;
        this.$context = context;
        this.$request = request;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppOpenLoadRoutine(this.this$0, this.$requestTimeStamp, this.$slot, this.$adUnitId, this.$adInfo, this.$context, this.$request, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to CoroutineScope and the second to Continuation, so other
        // types throw ClassCastException. It then runs the new instance with Unit.
        return ((AppOpenLoadRoutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this run was started with a failure result, so in that case nothing is
        // tracked or loaded.
        ResultKt.throwOnFailure(obj);
        // Tracking comes first, so the request is recorded before the load starts and before any
        // callback can fire.
        AdController.trackLoadRequest(this.this$0, this.$requestTimeStamp, this.$slot, this.$adUnitId, this.$adInfo);
        AppOpenAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
