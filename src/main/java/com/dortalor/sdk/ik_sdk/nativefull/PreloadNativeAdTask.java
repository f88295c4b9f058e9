package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.eh0;
import app.ui.util.ii0;
import app.ui.util.iz3;
import app.ui.util.j15;
import app.ui.util.sk4;
import app.ui.util.xh1;

import com.dortalor.sdk.ik_sdk.controller.NativeAdController;
import com.dortalor.sdk.ik_sdk.core.AdTaskHelper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts a native preload with the shared config and routes the result to the
 * controller.
 */
public final class PreloadNativeAdTask extends sk4 implements xh1 {
    public final NativeAdController controller;

    public PreloadNativeAdTask(NativeAdController nativeAdController, eh0 continuation) {
        super(2, continuation);
        this.controller = nativeAdController;
    }

    @Override
    public final eh0 create(Object obj, eh0 continuation) {
        return new PreloadNativeAdTask(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadNativeAdTask) create((CoroutineScope) obj, (eh0) obj2)).invokeSuspend(j15.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii0 coroutineSingletons = ii0.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any preload starts.
        iz3.w1(obj);

        // Fire-and-forget: the task returns right after starting the preload, not when it
        // finishes.
        AdTaskHelper.preload(SuspendConsentSource.instance.adConfig, new NativeAdLoadListener(this.controller));

        return j15.a;
    }
}
