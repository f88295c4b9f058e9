package app.ui.util;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The configuration task executors are built from. */
public class Analytics {
    /** Logs an analytics event of the app (Firebase Analytics is not served here; the event goes to the log). */
    public static void sendEvent(String event) {
        android.util.Log.d("Analytics", event);
    }

    /** Called by ItemsCollector; no consumer of submitted items survives in the first commit. */
    public static void submitItems(ItemDefaults defaults, List<?> items, CoroutineScope scope) {
    }
}
