// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.c.b (the app's SDK setting): i, j and
// k are the ad-choice icon, privacy and link URLs, none set here.
package com.mbridge.msdk.c;

public class b_2 {
    public String i() {
        return "";
    }

    public String j() {
        return "";
    }

    public String k() {
        return "";
    }
}
