/*
 * Reads a boolean from the billing preferences inside a coroutine block, giving false when the
 * file is not open or the key is absent.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class ReadBillBoolPref extends SuspendLambda implements Function2 {
    public final String key;

    public ReadBillBoolPref(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadBillBoolPref(this.key, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once, because the body never suspends.
        return new ReadBillBoolPref(this.key, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure from an earlier step.
        ResultKt.throwOnFailure(obj);
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = BillPrefs.preferences;
        return preferences != null && preferences.getBoolean(key, false);
    }
}
