/*
 * Reads a boolean from the data preferences by key, using a caller-given default. It runs as a
 * coroutine block or directly through invoke() on the caller's thread.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class ReadBoolPref extends SuspendLambda implements Function2 {
    public final String key;
    public final boolean defaultValue;

    public ReadBoolPref(String key, boolean defaultValue, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadBoolPref(this.key, this.defaultValue, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a copy bound to the caller's continuation and runs the body at once. The body
        // never suspends, so the Boolean comes back directly.
        return new ReadBoolPref(this.key, this.defaultValue, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming result before any read happens.
        ResultKt.throwOnFailure(obj);
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = DataPrefs.preferences;
        return preferences != null && preferences.getBoolean(key, this.defaultValue);
    }

    public ReadBoolPref(String key, boolean defaultValue) {
        this(key, defaultValue, null);
    }

    /** Runs the block at once, for Kotlin callers that call it as a function. */
    public final boolean invoke() {
        // Unboxes the Boolean produced by invokeSuspend.
        return (Boolean) invokeSuspend(Unit.INSTANCE);
    }
}
