/*
 * Has the same body as PremiumShowFailNotifier: when it runs, the holder's premium listener, if
 * set, receives onAdShowFail with an IKAdError made from USER_PREMIUM, and the main listener is
 * left alone.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumShowFailNotifierAlt extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder manager;

    public PremiumShowFailNotifierAlt(AdHolder manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps only the manager; the first argument is dropped.
        return new PremiumShowFailNotifierAlt(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body directly with Unit and returns its result, which is always Unit since
        // nothing suspends.
        return new PremiumShowFailNotifierAlt(manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the listener is read.
        ResultKt.throwOnFailure(obj);
        AdListener innerCallback = manager.premiumListener;
        if (innerCallback != null) {
            // A new error object is created on each run.
            innerCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
