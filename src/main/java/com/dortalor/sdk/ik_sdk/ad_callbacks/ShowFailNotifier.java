package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import kotlin.coroutines.Continuation;
import app.ui.util.ii0;
import app.ui.util.iz3;
import app.ui.util.j15;
import app.ui.util.sk4;
import app.ui.util.xh1;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that delivers a stored show-failure error to the holder's main listener only.
 */
public final class ShowFailNotifier extends sk4 implements xh1 {
    public final AdHolder manager;
    public final IKAdError error;

    public ShowFailNotifier(AdHolder manager, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailNotifier(manager, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ShowFailNotifier(manager, error, continuation).invokeSuspend(j15.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = ii0.COROUTINE_SUSPENDED;
        iz3.w1(obj);
        // The listener is read from the holder at run time, so a listener swapped after creation
        // receives the call.
        AdListener listener = manager.listener;
        if (listener != null) {
            listener.onAdShowFail(error);
        }
        return j15.a;
    }
}
