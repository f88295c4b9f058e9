// Stand-in for com.applovin.impl.e0, an obfuscated AppLovin SDK internal whose two deferred actions
// i() and j() the merged runnable calls.
package com.applovin.impl;

public class e0 {
    public static void i(e0 owner) {
    }

    public static void j(e0 owner) {
    }
}
