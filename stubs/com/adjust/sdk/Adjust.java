// Stand-in for the Adjust SDK's com.adjust.sdk.Adjust (not served here): with no attribution
// service, the ad revenue tracked is kept in a list a run can read.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static final List<AdjustAdRevenue> trackedAdRevenues = new ArrayList<>();

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        trackedAdRevenues.add(adRevenue);
    }
}
