package app.ui.util;

/** The configuration task executors are built from. */
public class Analytics {
    /** Logs an analytics event of the app (Firebase Analytics is not served here; the event goes to the log). */
    public static void sendEvent(String event) {
        android.util.Log.d("Analytics", event);
    }
}
