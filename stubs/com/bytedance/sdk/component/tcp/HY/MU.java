// Stand-in for com.bytedance.sdk.component.tcp.HY.MU, the (obfuscated) HTTP response body of the
// Bytedance/Pangle SDK's network layer: HY() its length, mo() its stream.
package com.bytedance.sdk.component.tcp.HY;

import java.io.InputStream;

public abstract class MU {
    public abstract long HY();

    public abstract InputStream mo();

    public abstract void close();
}
