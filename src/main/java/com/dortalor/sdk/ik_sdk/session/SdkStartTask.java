/*
 * Suspend lambda with one suspending step. It records the application context in AppContextHolder
 * when none is set yet, then awaits AdInitTask.execute with FirstAdRepository and that context.
 * Label 0 runs the step; if execute suspends, the coroutine later resumes at label 1, which only
 * checks the result and finishes with Unit.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.repository.AdInitTask;
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder;
import com.dortalor.sdk.ik_sdk.repository.FirstAdRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Second-stage job that starts the SDK: keeps the application context, reads the first-ad type,
 * then opens the database and fetches the remote config (AdInitTask).
 */
public final class SdkStartTask extends SuspendLambda implements Function2 {
    public int label;
    public final Context $ctx;

    public SdkStartTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No scope is kept, because the body launches nothing.
        return new SdkStartTask(this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SdkStartTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                Context applicationContext = this.$ctx.getApplicationContext();
                // Only the first start sets the context, so an earlier value, e.g. one stored by
                // AdPreloader.load, is kept.
                if (AppContextHolder.context == null) {
                    AppContextHolder.context = applicationContext;
                }
                this.label = 1;
                // AdInitTask gets the application context, not $ctx, whatever kind of context the
                // caller passed.
                if (new AdInitTask(FirstAdRepository.INSTANCE, applicationContext).execute(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // A non-suspending execute breaks out here and returns Unit in the same pass.
                break;
            case 1:
                ResultHelper.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
