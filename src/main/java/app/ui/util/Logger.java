package app.ui.util;

import android.util.Log;

/** The app's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("AiChat", message);
    }
}
