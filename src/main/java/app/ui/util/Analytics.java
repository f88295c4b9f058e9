package app.ui.util;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The configuration task executors are built from. */
public class Analytics {
    /** Logs an analytics event of the app (Firebase Analytics is not served here; the event goes to the log). */
    public static void sendEvent(String event) {
        android.util.Log.d("Analytics", event);
    }

    /**
     * Logs an event of a screen (category) with its action and, when given, a value; it reaches
     * the analytics the SDK reports to. The last argument is the Kotlin default mask the callers pass.
     */
    public static void logEvent(String category, String action, String value, int mask) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("action_name", action);
        if (value != null) {
            params.putString("action_value", value);
        }
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.welnoren.chatgpt_openai.MyApp.instance).logEvent(category, params);
    }

    /** Logs that a screen opens, and the screen it was opened from. */
    public static void logScreen(String screen, String from) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("from_screen", from);
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.welnoren.chatgpt_openai.MyApp.instance).logEvent(screen, params);
    }

    /** Called by ItemsCollector; no consumer of submitted items survives in the first commit. */
    public static void submitItems(ItemDefaults defaults, List<?> items, CoroutineScope scope) {
    }
}
