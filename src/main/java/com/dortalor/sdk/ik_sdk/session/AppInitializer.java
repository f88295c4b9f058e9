/*
 * Fans out the SDK's startup work. From the scope it receives, it launches five tasks on the IO
 * dispatcher and one listener registration on the main dispatcher, then registers an activity
 * lifecycle logger on the Application. The launches do not wait for each other, so their order in
 * the code fixes only the order they are submitted, not the order they finish. It returns Unit
 * when the application context is an Application and null otherwise.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.app.Application;
import android.content.Context;

import app.ui.util.ResultHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AppInitializer extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create. invokeSuspend launches every child task into this
     * scope.
     */
    public Object scope;
    public final Context $context;

    public AppInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppInitializer appInitializer = new AppInitializer(this.$context, continuation);
        appInitializer.scope = obj;
        return appInitializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineScope coroutineScope2 = coroutineScope;
        ValueFormatter.launch(coroutineScope2, Dispatchers.getIO(), new PrefetchTask(this.$context, null));
        ValueFormatter.launch(coroutineScope2, Dispatchers.getIO(), new WarmupTask(null));
        ValueFormatter.launch(coroutineScope2, Dispatchers.getIO(), new ConfigSyncTask(this.$context, null));
        ValueFormatter.launch(coroutineScope2, Dispatchers.getIO(), new CacheSyncTask(this.$context, null));
        ValueFormatter.launch(coroutineScope2, Dispatchers.getIO(), new SessionTrackTask(this.$context, null));
        // Unlike the five tasks above, this one goes to the main dispatcher, so the listener
        // registration runs on the Android main thread.
        ValueFormatter.launch(coroutineScope2, Dispatchers.getMain(), new RegisterListenerTask(null));
        Context applicationContext = this.$context.getApplicationContext();
        // The instanceof check turns any application context that is not an Application into null,
        // so the lifecycle registration is skipped instead of failing on a cast.
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        if (application != null) {
            ResumeAdManager resumeAdManager = ResumeAdManager.INSTANCE;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
