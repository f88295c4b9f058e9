/*
 * Joins a string with any value's string form by handing both to StringConcat.concat.
 */
package app.ui.util;

/**
 * Another name for StringConcat.
 */
public final class StringAppender extends StringConcat {
    private StringAppender() {
    }

    public static String append(String first, Object second) {
        return concat(first, second);
    }
}
