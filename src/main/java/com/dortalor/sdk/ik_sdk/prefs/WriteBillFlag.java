/*
 * Stores true under a key in the billing preferences inside a coroutine block. It has no effect
 * before the billing file is opened.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class WriteBillFlag extends SuspendLambda implements Function2 {
    public final String key;

    public WriteBillFlag(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteBillFlag(this.key, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a copy tied to the caller's continuation and runs the body at once. The body
        // never suspends and returns Unit.
        return new WriteBillFlag(this.key, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillPrefs.putTrue(this.key);
        return Unit.INSTANCE;
    }
}
