// Stand-in for com.applovin.impl.c2, an obfuscated AppLovin SDK internal whose dialog button handlers
// b() and c() the merged click listener calls.
package com.applovin.impl;

import android.content.DialogInterface;

public class c2 {
    public static void b(c2 owner, DialogInterface dialogInterface, int which) {
    }

    public static void c(c2 owner, DialogInterface dialogInterface, int which) {
    }
}
