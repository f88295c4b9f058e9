package app.ui.util;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt's contains and indexOf under the names SeeMoreClickAction uses (the last
 * int of indexOfText is the leaked $default mask, ignored).
 */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOfText(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
