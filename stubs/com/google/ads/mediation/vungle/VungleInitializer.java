// Stand-in for the Google-mediation Vungle adapter's VungleInitializer (not served): its init listener.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleInitializer {
    public interface VungleInitializationListener {
        void onInitializeSuccess();

        void onInitializeError(AdError error);
    }
}
