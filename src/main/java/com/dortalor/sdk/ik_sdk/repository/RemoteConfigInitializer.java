/*
 * Coroutine body that prepares Firebase for remote config. It initializes FirebaseApp from the
 * given context, opens the ik_sdk_remote_data_store SharedPreferences once per process, and then
 * applies settings to the lazily created FirebaseRemoteConfig from AppContextHolder's holder. The
 * steps run in that order within one invokeSuspend call.
 */
package com.dortalor.sdk.ik_sdk.repository;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.ui.util.CoroutineState;
import app.ui.util.KtUtils;
import kotlin.Lazy;
import app.ui.util.RemoteConfigHolder;
import app.ui.util.RemoteConfigStore;
import app.ui.util.RemoteDataStore;
import app.ui.util.ResultHelper;
import app.ui.util.SettingsBlock;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigInitializer extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * The context is captured at construction and passed on by create and invoke, so every new
     * instance starts from the same context.
     */
    public final Context context;

    public RemoteConfigInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RemoteConfigInitializer(this.context, completion);
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return new RemoteConfigInitializer(this.context, (Continuation) p2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);

        RemoteConfigHolder remoteConfigHolder = AppContextHolder.remoteConfigHolder;
        // The application context is used throughout so the preferences and the Firebase app are
        // not tied to a shorter-lived context.
        Context applicationContext = this.context.getApplicationContext();
        KtUtils.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        remoteConfigHolder.getClass();
        RemoteConfigStore store = remoteConfigHolder.store;
        store.getClass();

        // Any throwable from initializeApp is wrapped and dropped, so a Firebase failure does not
        // stop the preferences and settings steps.
        try {
            FirebaseApp.initializeApp(applicationContext.getApplicationContext());
        } catch (Throwable th) {
            ResultHelper.createFailure(th);
        }

        RemoteDataStore remoteDataStore = RemoteDataStore.INSTANCE;
        Context context = applicationContext.getApplicationContext();
        KtUtils.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        // Double-checked locking on the RemoteDataStore instance: the outer check skips the lock
        // once the preferences exist, and the inner check stops two threads from both opening
        // them. Mode 0 is private access.
        if (RemoteDataStore.sharedPreferences == null) {
            synchronized (remoteDataStore) {
                if (RemoteDataStore.sharedPreferences == null) {
                    try {
                        RemoteDataStore.sharedPreferences = context.getSharedPreferences("ik_sdk_remote_data_store", 0);
                    } catch (Throwable th) {
                        ResultHelper.createFailure(th);
                    }

                }
            }
        }

        // Reading the Lazy forces creation of the remote config instance; settings are applied
        // only when that instance is non-null.
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) ((Lazy) store.remoteConfig).getValue();
        if (firebaseRemoteConfig != null) {
            firebaseRemoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new SettingsBlock(4)));
        }

        return UnitValue.INSTANCE;
    }
}
