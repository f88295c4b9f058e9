// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.foundation.d.a (the feedback dialog
// listener).
package com.mbridge.msdk.foundation.d;

public interface a_2 {
    void showed();

    void close();

    void summit(String s);
}
