// Stand-in for com.bytedance.sdk.component.tcp.HY.no, the (obfuscated) HTTP response of the
// Bytedance/Pangle SDK's network layer: jqz() whether it succeeded, xa() its body.
package com.bytedance.sdk.component.tcp.HY;

public abstract class no {
    public abstract boolean jqz();

    public abstract MU xa();

    public abstract void close();
}
