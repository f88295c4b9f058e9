/*
 * Holds one process-wide SharedPreferences file for billing values, with static helpers that store
 * a string, store true under a key, or remove a key. Calling init on the singleton instance opens
 * the file once. Before that, or if opening it throws, every helper returns without storing
 * anything. Each write goes through an editor and apply, so it is queued for disk and the call
 * returns without waiting.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.util.Intrinsics;
import app.ui.util.ResultKt;

public final class BillPrefs {

    /**
     * Volatile so that a thread reading it outside the lock, in init or in a helper, sees the file
     * once another thread has set it.
     */
    public static volatile SharedPreferences preferences;
    public static final BillPrefs instance;

    static {
        BillPrefs billPrefs = new BillPrefs();
        instance = billPrefs;
    }

    public static void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Copied to a local so the null check and the edit use the same reference even if another
        // thread sets the field in between.
        SharedPreferences preferences = BillPrefs.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // A null editor, or a null result from the chained put, ends the call with nothing
            // stored.
            if (editor == null) return;
            SharedPreferences.Editor updated = editor.putString(key, value);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public static void putTrue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = BillPrefs.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor == null) return;
            SharedPreferences.Editor updated = editor.putBoolean(key, true);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public static void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = BillPrefs.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor == null) return;
            SharedPreferences.Editor updated = editor.remove(key);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public final void init(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Double-checked locking: the unlocked check skips the lock on later calls, and the check
        // inside the lock stops two threads from both opening the file.
        if (BillPrefs.preferences == null) {
            synchronized (this) {
                if (BillPrefs.preferences == null) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE.
                        BillPrefs.preferences = applicationContext.getSharedPreferences("ik_sdk_bill_lc", 0);
                    } catch (Throwable e) {
                        // failures are swallowed; preferences stay null
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }
}
