package app.ui.util;

/**
 * R8 name of StringConcat: k is concat.
 */
public final class qq0 extends StringConcat {
    private qq0() {
    }

    public static String k(String first, Object second) {
        return concat(first, second);
    }
}
