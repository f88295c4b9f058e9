/*
 * Creates an AppLifecycleObserver that wraps a new LifecycleListener and passes it to the registry
 * held by the shared vl3 instance. AppInitializer launches this task on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.session;

import app.ui.util.ResultHelper;

import app.ui.util.vl3;
import app.ui.util.wj2;

import com.dortalor.sdk.ik_sdk.lifecycle.AppLifecycleObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RegisterListenerTask extends SuspendLambda implements Function2 {
    public RegisterListenerTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegisterListenerTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterListenerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        vl3 processOwner = vl3.i;
        wj2 registry = vl3.i.f;
        ResumeAdManager resumeAdManager = ResumeAdManager.INSTANCE;
        // Each run creates a new listener, so running this task twice passes two separate
        // observers to the registry.
        LifecycleListener listener = new LifecycleListener();
        registry.a(new AppLifecycleObserver(listener));
        return Unit.INSTANCE;
    }
}
