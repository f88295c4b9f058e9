package app.ui.util;

/**
 * R8 name of StringConcat: i is concatAll.
 */
public final class h1 extends StringConcat {
    private h1() {
    }

    public static String i(Object first, Object second, Object third) {
        return concatAll(first, second, third);
    }
}
