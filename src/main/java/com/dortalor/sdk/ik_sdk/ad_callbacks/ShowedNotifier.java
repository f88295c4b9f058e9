package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.iz3;
import kotlin.Unit;
import app.ui.util.sk4;
import app.ui.util.xh1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that forwards a show event to the holder's main listener only.
 */
public final class ShowedNotifier extends sk4 implements xh1 {
    public final AdHolder manager;

    public ShowedNotifier(AdHolder manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowedNotifier(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ShowedNotifier(manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        iz3.w1(obj);
        // The premium listener receives no show event from this block; a null main listener means
        // nothing happens.
        AdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
