package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import app.ui.util.eh0;
import app.ui.util.ii0;
import app.ui.util.iz3;
import app.ui.util.j15;
import app.ui.util.sk4;
import app.ui.util.xh1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that forwards a show event to the holder's main listener only.
 */
public final class ShowedNotifier extends sk4 implements xh1 {
    public final AdHolder manager;

    public ShowedNotifier(AdHolder manager, eh0 continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final eh0 create(Object obj, eh0 continuation) {
        return new ShowedNotifier(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        eh0 continuation = (eh0) obj2;
        return new ShowedNotifier(manager, continuation).invokeSuspend(j15.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii0 coroutineSingletons = ii0.COROUTINE_SUSPENDED;
        iz3.w1(obj);
        // The premium listener receives no show event from this block; a null main listener means
        // nothing happens.
        AdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdShowed();
        }
        return j15.a;
    }
}
