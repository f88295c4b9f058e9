package app.ui.util;

import java.util.List;

/**
 * R8 name of StringsKt: q1 is split, O0 is equals with ignoreCase.
 */
public final class sh4 extends TextChecks {
    private sh4() {
    }

    public static List q1(CharSequence text, String[] delimiters) {
        return split(text, delimiters);
    }

    public static boolean O0(String first, String second, boolean ignoreCase) {
        return TextChecks.equals(first, second, ignoreCase);
    }
}
