/*
 * Reads a long from the data preferences. It returns the caller's default when the key is absent
 * or the file has not been opened. It works as a coroutine block or through the direct invoke().
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class ReadLongPref extends SuspendLambda implements Function2 {
    public final String key;
    public final long defaultValue;

    public ReadLongPref(String key, long defaultValue, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadLongPref(this.key, this.defaultValue, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A copy bound to the caller's continuation runs the body at once and returns the boxed
        // Long.
        return new ReadLongPref(this.key, this.defaultValue, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String key = this.key;
        long defaultValue = this.defaultValue;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = DataPrefs.preferences;
        // For example, with a default of 0, an absent key gives 0, and so does a file that init
        // never opened.
        long value = preferences != null ? preferences.getLong(key, defaultValue) : defaultValue;
        // Boxed so the result fits the Object return of invokeSuspend.
        return new Long(value);
    }

    public ReadLongPref(String key, long defaultValue) {
        this(key, defaultValue, null);
    }

    /** Runs the block at once, for Kotlin callers that call it as a function. */
    public final long invoke() {
        return (Long) invokeSuspend(Unit.INSTANCE);
    }
}
