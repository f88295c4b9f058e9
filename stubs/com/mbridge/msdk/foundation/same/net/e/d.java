// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.foundation.same.net.e.d (its URL
// table): f() is the single instance, field f the default privacy URL (none here).
package com.mbridge.msdk.foundation.same.net.e;

public class d {
    private static final d INSTANCE = new d();
    public String f = "";

    public static d f() {
        return INSTANCE;
    }
}
