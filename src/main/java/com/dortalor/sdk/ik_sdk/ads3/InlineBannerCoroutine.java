/*
 * Coroutine body that starts a preload of InlineAdManager's backup ad unit and reports the result
 * to the given InlineBannerPreloadListener through a BannerInlineListener. create and invoke each
 * build a fresh instance around the same listener, and invoke runs the body at once.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.preload.InlineBannerPreloadListener;

import kotlinx.coroutines.CoroutineScope;

public final class InlineBannerCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final InlineBannerPreloadListener listener;

    public InlineBannerCoroutine(InlineBannerPreloadListener inlineBannerPreloadListener, Continuation continuation) {
        super(2, continuation);
        this.listener = inlineBannerPreloadListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InlineBannerCoroutine(this.listener, continuation);
    }

    @Override // ax.bx.cx.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new InlineBannerCoroutine(this.listener, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resume value carries one, so no preload is started in that
        // case.
        ResultKt.throwOnFailure(obj);
        BaseAdController.preload(InlineAdManager.INSTANCE.backupAdUnit, new BannerInlineListener(this.listener));
        // The body never suspends: it returns Unit as soon as the preload call returns, without
        // waiting on any result; the outcome reaches the caller only through the listener.
        return Unit.INSTANCE;
    }
}
