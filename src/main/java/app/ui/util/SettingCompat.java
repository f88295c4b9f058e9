package app.ui.util;

import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.c.h;

/** The Mintegral setting of the current app, from the setting manager MBAdChoice hands in. */
public final class SettingCompat {
    private SettingCompat() {
    }

    public static b_2 getSetting(h manager) {
        return manager.b();
    }
}
