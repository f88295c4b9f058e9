// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustInstance; a(context) is the obfuscated deferred
// start-up step, which with no attribution service here only logs.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class AdjustInstance {
    public static void a(Context context) {
        Log.d("Adjust", "deferred start-up");
    }
}
