/*
 * Coroutine body that tells the holder's premium listener its ad was not shown, using an IKAdError
 * built from the USER_PREMIUM code; the main listener is not notified.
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

public final class PremiumShowFailNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder manager;

    public PremiumShowFailNotifier(com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumShowFailNotifier(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument is ignored; a fresh instance runs invokeSuspend immediately with
        // Unit, so the body never suspends.
        return new PremiumShowFailNotifier(manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any listener call.
        ResultKt.throwOnFailure(obj);
        // premiumListener is read when the body runs, so a listener set after construction is
        // used; a null one means nothing happens.
        AdListener innerCallback = manager.premiumListener;
        if (innerCallback != null) {
            innerCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
