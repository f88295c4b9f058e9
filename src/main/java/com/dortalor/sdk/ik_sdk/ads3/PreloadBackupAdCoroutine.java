/*
 * Coroutine body that logs a backup-ad preload step and then preloads AdManager's backup ad unit,
 * sending the result through a BannerListenerForwarder to the given BannerPreloadListener. create
 * and invoke build fresh instances that share that listener, and invoke runs the body immediately
 * with Unit.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.BannerLogMessage;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.session.AdLogger;
import com.dortalor.sdk.ik_sdk.preload.BannerPreloadListener;

import kotlinx.coroutines.CoroutineScope;

public final class PreloadBackupAdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final BannerPreloadListener listener;

    public PreloadBackupAdCoroutine(BannerPreloadListener bannerPreloadListener, Continuation continuation) {
        super(2, continuation);
        this.listener = bannerPreloadListener;
    }

    /**
     * Log text for the backup preload step, kept as a static helper.
     */
    public static final String loadBackupMessage() {
        return "preloadAd_ loadBackupAd";
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadBackupAdCoroutine(this.listener, continuation);
    }

    @Override // ax.bx.cx.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PreloadBackupAdCoroutine(this.listener, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown here, before the log entry or the preload.
        ResultKt.throwOnFailure(obj);
        AdLogger.log("BannerController", new BannerLogMessage(12));
        BaseAdController.preload(AdManager.INSTANCE.backupAdUnit, new BannerListenerForwarder(this.listener));
        // Returns Unit once the preload call returns; the body never suspends, and the load
        // outcome reaches only the listener.
        return Unit.INSTANCE;
    }
}
