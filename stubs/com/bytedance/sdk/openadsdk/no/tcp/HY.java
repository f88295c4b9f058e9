// Stand-in for Pangle's obfuscated com.bytedance.sdk.openadsdk.no.tcp.HY (a settings holder):
// tcp(s) sets its value.
package com.bytedance.sdk.openadsdk.no.tcp;

public class HY {
    private String value;

    public void tcp(String s) {
        this.value = s;
    }
}
