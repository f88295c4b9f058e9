package app.ui.util;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The configuration task executors are built from. */
public class Analytics {
    /** Logs an analytics event of the app (Firebase Analytics is not served here; the event goes to the log). */
    public static void sendEvent(String event) {
        android.util.Log.d("Analytics", event);
    }

    /** Logs an analytics event with its action. */
    public static void logEvent(String event, String action) {
        android.util.Log.d("Analytics", event + ": " + action);
    }

    /** Logs an event of a screen (the source) with its action. */
    public static void logEvent(android.app.Activity activity, String source, String action) {
        android.util.Log.d("Analytics", source + ": " + action);
    }

    /** Logs an event with its action and, when given, a value; the last argument is the Kotlin default mask the callers pass. */
    public static void logEvent(String category, String action, String value, int mask) {
        android.util.Log.d("Analytics", category + ": " + action + (value != null ? " " + value : ""));
    }

    /** Called by ItemsCollector; no consumer of submitted items survives in the first commit. */
    public static void submitItems(ItemDefaults defaults, List<?> items, CoroutineScope scope) {
    }
}
