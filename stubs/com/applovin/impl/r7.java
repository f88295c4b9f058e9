// Stand-in for com.applovin.impl.r7, an obfuscated AppLovin SDK internal whose comparator b() the
// merged comparator calls.
package com.applovin.impl;

public class r7 {
    public static int b(s7 first, s7 second) {
        return 0;
    }
}
