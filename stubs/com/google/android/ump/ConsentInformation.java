// Stand-in for Google UMP's com.google.android.ump.ConsentInformation (the UMP SDK is not served here).
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();
}
