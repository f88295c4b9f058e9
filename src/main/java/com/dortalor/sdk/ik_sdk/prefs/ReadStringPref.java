/*
 * Reads a string from the data preferences. It returns an empty string when the key is absent, the
 * stored value is null, or the file is not open. It runs as a coroutine block or directly through
 * invoke().
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class ReadStringPref extends SuspendLambda implements Function2 {
    public final String key;

    public ReadStringPref(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadStringPref(this.key, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a copy bound to the caller's continuation and runs its non-suspending body at
        // once.
        return new ReadStringPref(this.key, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = DataPrefs.preferences;
        // Starts as the empty string, so every path that finds nothing falls through to it.
        String string = "";
        if (preferences != null) {
            String stored = preferences.getString(key, "");
            if (stored != null) {
                string = stored;
            }
        }
        return string;
    }

    public ReadStringPref(String key) {
        this(key, null);
    }

    /** Runs the block at once, for Kotlin callers that call it as a function. */
    public final String invoke() {
        // Casts the String produced by invokeSuspend.
        return (String) invokeSuspend(Unit.INSTANCE);
    }
}
