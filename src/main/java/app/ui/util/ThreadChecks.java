/*
 * Throws IllegalStateException when run on any thread whose looper is not the main looper, which
 * includes threads that have no looper.
 */
package app.ui.util;

import android.os.Looper;

/** Thread checks. */
public class ThreadChecks {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }
}
