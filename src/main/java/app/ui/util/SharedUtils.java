package app.ui.util;

/**
 * The string-concatenation helper R8 outlined from several call sites.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
