/*
 * Suspend lambda over a coroutine scope whose body runs two steps in order: FirstAdLoader.load,
 * then InterPreloader.preload, both given FirstAdRepository. label records the step to resume at.
 * Each step sets label before its call. A call that returns COROUTINE_SUSPENDED ends this pass,
 * and the coroutine later re-enters invokeSuspend at the saved case.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.repository.FirstAdLoader;
import com.dortalor.sdk.ik_sdk.repository.FirstAdRepository;
import com.dortalor.sdk.ik_sdk.repository.InterPreloader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Start job on the stored ad configs: saves the first-ad default, then waits for the inter config
 * and starts Playgap with it.
 */
public final class CacheSyncTask extends SuspendLambda implements Function2 {
    public Object scope;
    public int label;
    public final Context $context;

    public CacheSyncTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same context and stores the scope it runs in;
        // invoke then starts it with Unit.
        CacheSyncTask cacheSyncTask = new CacheSyncTask(this.$context, continuation);
        cacheSyncTask.scope = obj;
        return cacheSyncTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheSyncTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                this.label = 1;
                if (new FirstAdLoader(FirstAdRepository.INSTANCE).load(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            // Case 0 falls through into this case when load completes without suspending, so the
            // preload step runs in the same pass.
            case 1:
                ResultHelper.throwOnFailure(obj);
                this.label = 2;
                if (new InterPreloader(FirstAdRepository.INSTANCE).preload(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 2:
                ResultHelper.throwOnFailure(obj);
                break;
            default:
                // Any other label means the body was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
