/*
 * Coroutine body that reports a failed show with the USER_PREMIUM error code to the listener of
 * the captured AdHolder. create and invoke each build a fresh instance around the given
 * continuation, and invoke runs it at once. The body never suspends and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdShowListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumShowFail extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder $controller;

    public PremiumShowFail(AdHolder adHolder, Continuation continuation) {
        super(2, continuation);
        this.$controller = adHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumShowFail(this.$controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PremiumShowFail(this.$controller, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumes with a failure, before any listener is touched.
        ResultHelper.throwOnFailure(obj);
        AdShowListener listener = this.$controller.listener;
        // A holder with no listener gets no report, and nothing else happens.
        if (listener != null) {
            listener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return UnitValue.INSTANCE;
    }
}
