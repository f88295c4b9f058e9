/*
 * Hands text checks to kotlin.text.StringsKt.
 */
package app.ui.util;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt members under the names the decompiled callers use.
 */
public class TextChecks {
    protected TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Splits on any of the delimiters with case kept and no limit, so every piece comes back,
     * empty ones included.
     */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
