/*
 * Holds one process-wide SharedPreferences file for general SDK data, with static helpers that
 * store a boolean, a long or a string. Calling init on the singleton instance opens the file once.
 * Before that, or if opening throws, the helpers store nothing, and the readers in this package
 * fall back to their defaults. Writes are queued with apply, so they return before the data
 * reaches disk, while later reads of the same file already see the new value.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;

public final class DataPrefs {

    /**
     * Volatile so that threads reading it outside the lock in init see the file as soon as another
     * thread has set it.
     */
    public static volatile SharedPreferences preferences;
    public static final DataPrefs instance;

    static {
        DataPrefs dataPrefs = new DataPrefs();
        instance = dataPrefs;
    }

    public static void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A local copy keeps the null check and the edit on one reference. A null editor or
        // chained result ends the call with nothing stored.
        SharedPreferences preferences = DataPrefs.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor == null) return;
            SharedPreferences.Editor updated = editor.putBoolean(key, value);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public static void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = DataPrefs.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor == null) return;
            SharedPreferences.Editor updated = editor.putLong(key, value);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public static void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences preferences = DataPrefs.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor == null) return;
            SharedPreferences.Editor updated = editor.putString(key, value);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public final void init(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Double-checked locking: the first check avoids the lock once the file is open, and the
        // second stops a racing thread from opening it again.
        if (DataPrefs.preferences == null) {
            synchronized (this) {
                if (DataPrefs.preferences == null) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE.
                        DataPrefs.preferences = applicationContext.getSharedPreferences("ik_sdk_data_lc", 0);
                    } catch (Throwable e) {
                        // failures are swallowed; preferences stay null
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }
}
