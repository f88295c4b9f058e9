/*
 * Stores a boolean under a key in the data preferences. It runs either as a coroutine block or
 * directly through invoke() on the caller's thread. It has no effect before the data file is
 * opened.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class WriteBoolPref extends SuspendLambda implements Function2 {
    public final String key;
    public final boolean value;

    public WriteBoolPref(String key, boolean value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteBoolPref(this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a copy bound to the caller's continuation and runs the body at once. The body
        // never suspends and returns Unit.
        return new WriteBoolPref(this.key, this.value, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming result, so nothing is stored after a failed
        // step.
        ResultKt.throwOnFailure(obj);
        DataPrefs.putBoolean(this.key, this.value);
        return Unit.INSTANCE;
    }

    public WriteBoolPref(String key, boolean value) {
        this(key, value, null);
    }

    /** Runs the block at once, for Kotlin callers that call it as a function. */
    public final void invoke() {
        // Runs the same body on the calling thread and drops its Unit result.
        invokeSuspend(Unit.INSTANCE);
    }
}
