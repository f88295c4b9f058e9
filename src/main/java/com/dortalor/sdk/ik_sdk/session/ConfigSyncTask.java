/*
 * Suspend lambda with a single step. It launches RemoteConfigInitializer with this task's context
 * on the IO dispatcher, in the scope the task was started with, and returns at once without
 * waiting for it.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.repository.RemoteConfigInitializer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Start job that sets up Firebase, the remote data preferences and the remote config settings
 * (RemoteConfigInitializer) on IO.
 */
public final class ConfigSyncTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context $context;

    public ConfigSyncTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigSyncTask configSyncTask = new ConfigSyncTask(this.$context, continuation);
        // The scope is kept on the new instance because invokeSuspend launches into it.
        configSyncTask.scope = obj;
        return configSyncTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSyncTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No label is needed: the one call takes no continuation, so this body never suspends and
        // completes in a single pass.
        ResultHelper.throwOnFailure(obj);
        ValueFormatter.launch((CoroutineScope) this.scope, Dispatchers.getIO(), new RemoteConfigInitializer(this.$context, null));
        return Unit.INSTANCE;
    }
}
