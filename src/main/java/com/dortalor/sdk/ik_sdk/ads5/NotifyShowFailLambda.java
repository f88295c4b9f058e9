/*
 * A two-argument suspend block that reports a show failure by handing the captured IKAdError to
 * the AdShowListener's onAdsShowFail, then returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import shared.sdk.common.AdShowListener;

public final class NotifyShowFailLambda extends SuspendLambda implements Function2 {
    public final AdShowListener listener;
    public final IKAdError error;

    public NotifyShowFailLambda(AdShowListener listener, IKAdError error, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both captured values, listener and error, go into the new instance; the first argument
        // of create is ignored.
        return new NotifyShowFailLambda(listener, error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new NotifyShowFailLambda(listener, error, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown; otherwise the error is delivered as captured, null
        // included.
        ResultKt.throwOnFailure(result);
        AdShowListener listener = this.listener;
        // With a null listener the block does nothing and still returns Unit.
        if (listener != null) {
            listener.onAdsShowFail(error);
        }
        return Unit.INSTANCE;
    }
}
