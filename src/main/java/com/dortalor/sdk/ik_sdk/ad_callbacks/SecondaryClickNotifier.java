/*
 * Coroutine body that forwards a click only to the holder's premium listener, unlike
 * AdClickNotifier, which calls the main listener first.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class SecondaryClickNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder manager;

    public SecondaryClickNotifier(com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each fresh instance shares the manager, so each run reads the listener that is set at
        // that time.
        return new SecondaryClickNotifier(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Ignores the scope and runs invokeSuspend synchronously; the result is always Unit.
        return new SecondaryClickNotifier(manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before the click is
        // forwarded.
        ResultKt.throwOnFailure(obj);
        AdListener innerCallback = manager.premiumListener;
        if (innerCallback != null) {
            innerCallback.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
