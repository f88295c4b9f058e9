/*
 * A two-argument suspend block that, when run, reports a shown ad by calling onAdsShowed on the
 * captured AdShowListener and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import shared.sdk.common.AdShowListener;

public final class NotifyShowedLambda extends SuspendLambda implements Function2 {
    public final AdShowListener listener;

    public NotifyShowedLambda(AdShowListener listener, Continuation completion) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run works on a new instance that carries the same listener; create ignores its
        // first argument.
        return new NotifyShowedLambda(listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new NotifyShowedLambda(listener, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdShowListener listener = this.listener;
        // Without a listener nothing is reported, and the block still ends with Unit.
        if (listener != null) {
            listener.onAdsShowed();
        }
        return Unit.INSTANCE;
    }
}
