/*
 * Runs CacheConfigRefresher.refresh and then WarmUpWaiter.await, one after the other, in the
 * coroutine scope handed to invoke, and completes with Unit. invoke goes through create, which
 * builds a fresh instance holding that scope, and then starts invokeSuspend. invokeSuspend is
 * entered again each time a step resumes, and label records which step comes next.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.config.CacheConfigRefresher;
import com.dortalor.sdk.ik_sdk.config.WarmUpWaiter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Start job that queues a forced config refresh when the stored cache config asks for one
 * (CacheConfigRefresher), then runs the refresh tasks queued so far (WarmUpWaiter).
 */
public final class WarmupTask extends SuspendLambda implements Function2 {
    /**
     * The CoroutineScope given to create; both steps receive it.
     */
    public Object scope;
    public int label;

    public WarmupTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WarmupTask warmupTask = new WarmupTask(continuation);
        warmupTask.scope = obj;
        return warmupTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WarmupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, 1 resumes after refresh and 2 resumes after await. label is
        // raised before each call, so a suspended step resumes at the following case, and case 0
        // falls through into case 1 when refresh finishes without suspending.
        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                this.label = 1;
                if (CacheConfigRefresher.INSTANCE.refresh((CoroutineScope) this.scope, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            case 1:
                ResultHelper.throwOnFailure(obj);
                this.label = 2;
                if (WarmUpWaiter.INSTANCE.await((CoroutineScope) this.scope, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 2:
                ResultHelper.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
