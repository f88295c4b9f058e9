// Stand-in for the Mintegral SDK's obfuscated com.mbridge.msdk.foundation.same.c.b (its image
// loader): with no network here every load fails at once through the listener a.
package com.mbridge.msdk.foundation.same.c;

import android.content.Context;
import android.graphics.Bitmap;

public class b {
    private static final b INSTANCE = new b();

    public static b a(Context context) {
        return INSTANCE;
    }

    public void a(String url, a listener) {
        listener.onFailedLoad("no network", url);
    }

    public interface a {
        void onSuccessLoad(Bitmap bitmap, String url);

        void onFailedLoad(String error, String url);
    }
}
