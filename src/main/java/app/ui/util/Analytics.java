package app.ui.util;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The configuration task executors are built from. */
public class Analytics {
    /** Logs an analytics event of the app (Firebase Analytics is not served here; the event goes to the log). */
    public static void sendEvent(String event) {
        android.util.Log.d("Analytics", event);
    }

    /** Logs an app event: its category and action. */
    public static void logEvent(String category, String action) {
        sendEvent(category + ":" + action);
    }

    /** Logs an app event with a value; the mask is Kotlin's default-argument mask of the first commit. */
    public static void logEvent(String category, String action, Object value, int mask) {
        sendEvent(category + ":" + action + (value != null ? ":" + value : ""));
    }

    /** Called by ItemsCollector; no consumer of submitted items survives in the first commit. */
    public static void submitItems(ItemDefaults defaults, List<?> items, CoroutineScope scope) {
    }
}
