// Stand-in for the AppLovin SDK's obfuscated com.applovin.impl.sdk.n (its logger): a(tag, message).
package com.applovin.impl.sdk;

import android.util.Log;

public class n {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
