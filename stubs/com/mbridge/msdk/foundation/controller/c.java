// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.foundation.controller.c (the SDK
// controller): m() is the single instance, c() the context it was started with (none here).
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();

    public static c m() {
        return INSTANCE;
    }

    public Context c() {
        return null;
    }
}
