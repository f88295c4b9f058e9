// Stand-in for com.bytedance.sdk.component.tcp.HY.mo, the (obfuscated) HTTP call callback of the
// Bytedance/Pangle SDK's network layer: failure with an IOException, or a response.
package com.bytedance.sdk.component.tcp.HY;

import java.io.IOException;

public interface mo {
    void HY(tcp_2 call, IOException e);

    void HY(tcp_2 call, no response);
}
