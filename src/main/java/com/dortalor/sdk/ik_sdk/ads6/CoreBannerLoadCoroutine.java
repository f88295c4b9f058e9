/*
 * Body of a suspend lambda taking a CoroutineScope that records the start of a core banner load
 * and then issues it. invoke makes a fresh copy through create, bound to the new continuation, and
 * runs invokeSuspend on it. That body never suspends: it rethrows a failed resume value, calls
 * AdController.trackLoadStart with the captured AdLogger, passes the prebuilt AdRequest to
 * AdView.loadAd and returns UnitValue.INSTANCE.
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

public final class CoreBannerLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final String $adUnitId;
    public final AdView $adView;
    public final AdRequest $adRequest;
    public final long $delayStart;
    public final int $requestCode;
    public final String $placement;
    public final AdLogger $this_loadCoreAd;

    /**
     * Parameter order maps j to delayStart, i to requestCode, str to adUnitId and str2 to
     * placement; create repeats that order.
     */
    public CoreBannerLoadCoroutine(AdLogger adLogger, long j, int i, String str, String str2, AdView adView, AdRequest adRequest, Continuation continuation) {
        super(2, continuation);
        this.$this_loadCoreAd = adLogger;
        this.$delayStart = j;
        this.$requestCode = i;
        this.$adUnitId = str;
        this.$placement = str2;
        this.$adView = adView;
        this.$adRequest = adRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoreBannerLoadCoroutine(this.$this_loadCoreAd, this.$delayStart, this.$requestCode, this.$adUnitId, this.$placement, this.$adView, this.$adRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoreBannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The AdLogger is the tracking target here, and tracking happens before the load request
        // is sent.
        AdController.trackLoadStart(this.$this_loadCoreAd, this.$delayStart, this.$requestCode, this.$adUnitId, this.$placement);
        // The request object is prebuilt and create passes the same instance to each copy, so
        // every run loads that same request.
        this.$adView.loadAd(this.$adRequest);
        return UnitValue.INSTANCE;
    }
}
