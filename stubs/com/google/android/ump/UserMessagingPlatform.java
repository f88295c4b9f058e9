// Stand-in for Google UMP's com.google.android.ump.UserMessagingPlatform (the UMP SDK is not
// served here): the consent information answers at once; canRequestAds is what it reports, which a
// run or a test may set.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public static volatile boolean canRequestAds = true;

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> canRequestAds;
    }
}
