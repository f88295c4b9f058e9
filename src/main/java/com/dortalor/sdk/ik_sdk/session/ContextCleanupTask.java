/*
 * Clears the context stored in AppContextHolder, or does nothing if no context is stored. The task
 * carries no context of its own and reads the shared static field when it runs, so it acts on
 * whatever context is stored at that moment.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ContextCleaner;
import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.repository.AppContextHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContextCleanupTask extends SuspendLambda implements Function2 {
    public ContextCleanupTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextCleanupTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        Context context = AppContextHolder.context;
        // The holder can be empty before a context is stored, and ContextCleaner.clear is only
        // called with a non-null context here.
        if (context != null) {
            ContextCleaner.clear(context);
        }
        return Unit.INSTANCE;
    }
}
