/*
 * Suspend block with two arguments that starts a single app-open ad load. invoke makes a fresh
 * copy through create, binds it to the given continuation and runs its body. The body reports the
 * start to AdController.trackLoadStart with the timeout, priority, ad unit id and tag. It then
 * calls AppOpenAd.load with the stored context, request and AppOpenLoadCallback. The result is not
 * returned here; it reaches the callback later.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.ui.util.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultKt;
import app.ui.util.SuspendFunction2;
import kotlin.Unit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dortalor.sdk.ik_sdk.load.AdController;

import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final String $adUnitId;
    public final AppOpenLoadCallback $callback;
    public final Context $context;
    public final AdRequest $request;
    public final int $priority;
    public final String $tag;
    public final long $timeoutMillis;
    public final AdLoader this$0;

    public AppOpenLoadCoroutine(AdLoader adLoader, long j, int i, String str, String str2, Context context, AdRequest adRequest, AppOpenLoadCallback appOpenLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adLoader;
        this.$timeoutMillis = j;
        this.$priority = i;
        this.$adUnitId = str;
        this.$tag = str2;
        this.$context = context;
        this.$request = adRequest;
        this.$callback = appOpenLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance holding the same captured values plus the new
        // continuation; the scope argument is not read.
        return new AppOpenLoadCoroutine(this.this$0, this.$timeoutMillis, this.$priority, this.$adUnitId, this.$tag, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppOpenLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdController.trackLoadStart(this.this$0, this.$timeoutMillis, this.$priority, this.$adUnitId, this.$tag);
        // The call only starts the load, and the block finishes right after it with Unit.
        AppOpenAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
