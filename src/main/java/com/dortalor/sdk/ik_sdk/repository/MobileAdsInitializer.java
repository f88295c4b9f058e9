/*
 * Coroutine body that initializes the Google Mobile Ads SDK with the context held by
 * AppContextHolder. It does nothing when that context has not been set.
 */
package com.dortalor.sdk.ik_sdk.repository;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.ui.util.CoroutineState;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.google.android.gms.ads.MobileAds;

import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitializer extends SuspendLambdaBase implements SuspendFunction2 {
    public MobileAdsInitializer(Continuation continuation) {
        super(2, continuation);
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each invocation builds a fresh instance and runs it at once with the unit value, so no
        // state carries over from one call to the next.
        return new MobileAdsInitializer((Continuation) p2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any initialization is attempted.
        ResultHelper.throwOnFailure(obj);

        Context context = AppContextHolder.context;
        if (context != null) {
            MobileAds.initialize(context);
        }

        return UnitValue.INSTANCE;
    }
}
