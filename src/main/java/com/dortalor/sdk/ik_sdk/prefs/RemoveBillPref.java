/*
 * Removes one key from the billing preferences inside a coroutine block. It does nothing when the
 * billing file is not open.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class RemoveBillPref extends SuspendLambda implements Function2 {
    public final String key;

    public RemoveBillPref(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveBillPref(this.key, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh copy bound to the caller's continuation runs the body at once and returns Unit.
        return new RemoveBillPref(this.key, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming result, before the key is removed.
        ResultKt.throwOnFailure(obj);
        BillPrefs.remove(this.key);
        return Unit.INSTANCE;
    }
}
