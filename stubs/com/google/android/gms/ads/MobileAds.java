// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (no ad network here):
// initialize only records that the SDK was started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
