/*
 * Suspend lambda with one step. It opens DataPrefs with the application context on the calling
 * thread, then launches ContextInitTask on the IO dispatcher in the scope it was started with, and
 * returns without waiting.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.prefs.DataPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * First start job: opens the SDK's data preferences with the application context, then runs
 * ContextInitTask on IO.
 */
public final class PrefetchTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context $context;

    public PrefetchTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrefetchTask prefetchTask = new PrefetchTask(this.$context, continuation);
        // Carries the context over and stores the scope that the launch below uses.
        prefetchTask.scope = obj;
        return prefetchTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefetchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        // Both calls get the application context rather than the context passed in, which may be
        // an activity.
        Context applicationContext = this.$context.getApplicationContext();
        // init returns before the launch, so ContextInitTask starts only after the preferences are
        // set up.
        DataPrefs.instance.init(applicationContext);
        ValueFormatter.launch((CoroutineScope) this.scope, Dispatchers.getIO(), new ContextInitTask(applicationContext, null));
        return Unit.INSTANCE;
    }
}
