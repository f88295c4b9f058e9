package app.ui.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import kotlin.sequences.Sequence;

/** The app's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("AiChat", message);
    }

    /** The children of [group] (AndroidX's ViewGroup.children, as the native view builder calls it). */
    public static Sequence<View> children(ViewGroup group) {
        return androidx.core.view.ViewGroupKt.getChildren(group);
    }
}
