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
 * Start job that runs the second stage (FcmTokenTask: SDK start, analytics, tracking, remote
 * config and FCM token).
 */
public final class SessionTrackTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context $context;

    public SessionTrackTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionTrackTask sessionTrackTask = new SessionTrackTask(this.$context, continuation);
        sessionTrackTask.scope = obj;
        return sessionTrackTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionTrackTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        // The second stage reads and writes the data store (the CMP status among others) while
        // PrefetchTask may still be opening it, so it is opened here first (once, whichever job
        // comes first); writes made before it is open would be dropped.
        DataPrefs.instance.init(this.$context.getApplicationContext());
        ValueFormatter.launch((CoroutineScope) this.scope, Dispatchers.getIO(), new FcmTokenTask(this.$context, null));
        return Unit.INSTANCE;
    }
}
