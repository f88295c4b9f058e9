/*
 * Both helpers reject a null key and return it unchanged, so bill and data values are stored under
 * the caller's exact string.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import app.ui.util.Intrinsics;

public abstract class PrefKeys {

    public PrefKeys() {
        super();
    }

    public static String billKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key;
    }

    public static String dataKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key;
    }
}
