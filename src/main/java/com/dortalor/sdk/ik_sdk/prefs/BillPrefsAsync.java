/*
 * Runs a billing string write on the IO dispatcher. It returns the suspended marker while the
 * caller's coroutine must wait, and Unit once the write has finished.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class BillPrefsAsync {
    public static Object writeBillStringPref(String key, String value, Continuation continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new WriteBillStringPref(key, value, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
