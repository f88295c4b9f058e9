package app.ui.util;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The configuration task executors are built from. */
public class Analytics {
    /** Logs an analytics event of the app (Firebase Analytics is not served here; the event goes to the log). */
    public static void sendEvent(String event) {
        android.util.Log.d("Analytics", event);
    }

    /** Logs an event of a screen (the source) with its action. */
    public static void logEvent(android.app.Activity activity, String source, String action) {
        android.util.Log.d("Analytics", source + ": " + action);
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
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.welnoren.chatgpt_openai.MyApp.Companion.getInstance()).logEvent(category, params);
    }

    public static void logEvent(String category, String action) {
        logEvent(category, action, null, 0);
    }

    public static void logEvent(String category, String action, String value) {
        logEvent(category, action, value, 0);
    }

    /** Logs the way back from a screen. */
    public static void logScreenBack(String screen) {
        logEvent(screen, "back", null, 0);
    }

    /** Logs a step of the floating bubble chat (click, start, stop). */
    public static void logBubbleChat(android.app.Activity activity, String status) {
        logEvent("ft_bubble_chat", status, null, 0);
    }

    /** Logs how a purchase restore ended (success, fail). */
    public static void logRestorePurchase(android.app.Activity activity, String status) {
        logEvent("ft_restore_purchase", status, null, 0);
    }

    /** Logs that a screen opens, and the screen it was opened from. */
    public static void logScreen(String screen, String from) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("from_screen", from);
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.welnoren.chatgpt_openai.MyApp.Companion.getInstance()).logEvent(screen, params);
    }

    /** Called by ItemsCollector; no consumer of submitted items survives in the first commit. */
    public static void submitItems(ItemDefaults defaults, List<?> items, CoroutineScope scope) {
    }
}
