package app.ui.util;

/** Compat helpers of the merged code. */
public class ApiCompat {
    /** Fails on a null value, as the cast it stands for would on use. */
    public static void checkCast(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
