package app.ui.util;

/**
 * The R8 string-concat outlines: the parts' string forms joined in order.
 */
public class StringConcat {
    protected StringConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concatAll(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
