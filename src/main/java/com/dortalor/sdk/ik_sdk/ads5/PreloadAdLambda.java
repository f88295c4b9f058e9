/*
 * A two-argument suspend block that asks the shared AdPreloader to preload the ad for adKey and
 * reports the outcome through a RelayLoadListener wrapped around the caller's AdLoadListener.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.sdk.ik_sdk.session.AdPreloader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import shared.sdk.common.AdLoadListener;

public final class PreloadAdLambda extends SuspendLambda implements Function2 {
    public final String adKey;
    public final AdLoadListener listener;

    public PreloadAdLambda(String adKey, AdLoadListener listener, Continuation completion) {
        super(2, completion);
        this.adKey = adKey;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreloadAdLambda(adKey, listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new PreloadAdLambda(adKey, listener, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The wrapper lets the caller pass a null listener, because the relay null-checks it on
        // each callback and the preloader is always given a non-null callback object.
        AdPreloader.instance.preload(adKey, new RelayLoadListener(listener));
        // The block's value is Unit; any load outcome reaches the caller only through the
        // listener.
        return Unit.INSTANCE;
    }
}
