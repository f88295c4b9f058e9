package app.ui.util;

/**
 * String joins of the decompiled code (Kotlin string templates).
 */
public final class Strings {
    private Strings() {}

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
