// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.foundation.same.report.k (a report
// record): a(key) starts one, a() finishes it.
package com.mbridge.msdk.foundation.same.report;

public class k {
    private final String key;

    private k(String key) {
        this.key = key;
    }

    public static k a(String key) {
        return new k(key);
    }

    public k a() {
        return this;
    }
}
