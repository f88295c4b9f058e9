// Stand-in for com.bytedance.sdk.component.tcp.HY.tcp_2, the (obfuscated) HTTP call of the
// Bytedance/Pangle SDK's network layer.
package com.bytedance.sdk.component.tcp.HY;

public interface tcp_2 {
}
