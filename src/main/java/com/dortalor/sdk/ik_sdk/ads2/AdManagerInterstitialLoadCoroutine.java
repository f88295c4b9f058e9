/*
 * Works as a two-argument suspend block that starts one Ad Manager interstitial load. invoke calls
 * create to build a fresh copy bound to the given continuation, then runs that copy's body once.
 * The body records the start through AdController.trackLoadStart with the loader, timeout,
 * priority, ad unit id and tag. It then calls AdManagerInterstitialAd.load with the stored
 * context, request and callback. The block returns as soon as the load is requested, and the
 * outcome arrives later on the AdManagerInterstitialLoadCallback rather than as this block's
 * return value.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.ui.util.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultKt;
import app.ui.util.SuspendFunction2;
import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlinx.coroutines.CoroutineScope;

public final class AdManagerInterstitialLoadCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final String $adUnitId;
    public final AdManagerInterstitialLoadCallback $callback;
    public final Context $context;
    public final AdManagerAdRequest $request;
    public final int $priority;
    public final String $tag;
    public final long $timeoutMillis;
    public final AdManagerLoader this$0;

    public AdManagerInterstitialLoadCoroutine(AdManagerLoader adManagerLoader, long j, int i, String str, String str2, Context context, AdManagerAdRequest adManagerAdRequest, AdManagerInterstitialLoadCallback adManagerInterstitialLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adManagerLoader;
        this.$timeoutMillis = j;
        this.$priority = i;
        this.$adUnitId = str;
        this.$tag = str2;
        this.$context = context;
        this.$request = adManagerAdRequest;
        this.$callback = adManagerInterstitialLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured value is copied into a new instance so each run gets its own
        // continuation; the first argument, the scope, is not used here.
        return new AdManagerInterstitialLoadCoroutine(this.this$0, this.$timeoutMillis, this.$priority, this.$adUnitId, this.$tag, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdManagerInterstitialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Tracking comes first so the recorded start, with its timeout and priority, is in place
        // before the network load begins and its callback can fire.
        AdController.trackLoadStart(this.this$0, this.$timeoutMillis, this.$priority, this.$adUnitId, this.$tag);
        AdManagerInterstitialAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
