/*
 * Gives the Intrinsics null checks shorter names and adds a helper that turns a throwable into
 * text.
 */
package app.ui.util;

/**
 * Intrinsics with two renamed checks and the throwable-to-string outline.
 */
public class Checks extends Intrinsics {
    protected Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static String throwableToString(Throwable throwable) {
        // A null throwable gives the text null; anything else gives its toString.
        return String.valueOf(throwable);
    }
}
