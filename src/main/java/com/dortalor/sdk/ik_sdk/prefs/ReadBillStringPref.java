/*
 * Reads a string from the billing preferences. It falls back to the given default when the key is
 * absent, and to an empty string when the file is not open. It runs either as a coroutine block or
 * directly through run on the caller's thread.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.ui.util.Function2;
import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

public final class ReadBillStringPref extends SuspendLambda implements Function2 {
    public final String key;
    public final String defaultValue;

    public ReadBillStringPref(String key, String defaultValue, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadBillStringPref(this.key, this.defaultValue, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh instance tied to the caller's continuation runs its body at once, because the
        // body never suspends.
        return new ReadBillStringPref(this.key, this.defaultValue, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intrinsics.checkNotNullParameter(this.key, "key");
        // A null default fails here, before the file is touched.
        Intrinsics.checkNotNullParameter(this.defaultValue, "default");
        SharedPreferences preferences = BillPrefs.preferences;
        if (preferences != null) {
            String billString = preferences.getString(this.key, this.defaultValue);
            // Guards against a null from getString, so the caller always gets a non-null string.
            if (billString != null) {
                return billString;
            }
        }
        return "";
    }

    public ReadBillStringPref(String key, String defaultValue) {
        this(key, defaultValue, null);
    }

    /** Runs the read at once, for Kotlin callers that run it as a block. */
    public final String run() {
        return (String) invokeSuspend(Unit.INSTANCE);
    }
}
