// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.c.h (the setting manager): a() is the
// single instance, b() the setting of the current app.
package com.mbridge.msdk.c;

public class h {
    private static final h INSTANCE = new h();
    private final b_2 setting = new b_2();

    public static h a() {
        return INSTANCE;
    }

    public b_2 b() {
        return setting;
    }
}
