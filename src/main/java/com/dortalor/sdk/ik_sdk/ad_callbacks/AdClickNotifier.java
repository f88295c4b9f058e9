/*
 * Runs as a two-argument coroutine body that reads both listeners from the AdHolder when it runs,
 * not when it is built, so a listener set later is still used.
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

// Forwards a click to both the main and the premium listener
public final class AdClickNotifier extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder manager;

    public AdClickNotifier(AdHolder manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdClickNotifier(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Ignores the scope argument and runs invokeSuspend at once with Unit, so the body never
        // suspends and always completes with Unit.
        return new AdClickNotifier(manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failed result, before any listener is
        // called.
        ResultKt.throwOnFailure(obj);
        // The main listener is called before the premium one; either may be null and is then
        // skipped.
        AdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdClick();
        }
        AdListener premiumInnerCallback = manager.premiumListener;
        if (premiumInnerCallback != null) {
            premiumInnerCallback.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
