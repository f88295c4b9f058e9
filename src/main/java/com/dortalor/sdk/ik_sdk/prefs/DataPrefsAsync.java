/*
 * Provides coroutine and direct entry points that write a data string and read the stored user
 * property type from the data file. The suspend forms run the work on the IO dispatcher. The
 * direct forms run the same blocks on the calling thread.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DataPrefsAsync {

    public static final DataPrefsAsync instance;

    static {
        DataPrefsAsync dataPrefsAsync = new DataPrefsAsync();
        instance = dataPrefsAsync;
    }

    public static Object saveDataString(String key, String value, SuspendLambda continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new WriteStringPref(key, value, null), continuation);
        // If the IO work has not finished, the suspended marker goes back so the caller's
        // coroutine waits. Otherwise the write is done and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object loadUserPropertyType(SuspendLambda continuation) {
        // Returns whatever withContext gives unchanged: the stored string, an empty string when
        // the file is not open or the key is absent, or the suspended marker.
        return BuildersKt.withContext(Dispatchers.getIO(), new ReadStringPref("iksdk_user_property_type", null), continuation);
    }

    /** Writes at once, for Kotlin callers that call it outside the suspend form. */
    public static Object saveDataString(String key, String value) {
        new WriteStringPref(key, value).invoke();
        return Unit.INSTANCE;
    }

    /** The user property type that suffixes a config key ("" when none is stored). */
    public static String getDataKeySuffix() {
        return new ReadStringPref("iksdk_user_property_type").invoke();
    }
}
