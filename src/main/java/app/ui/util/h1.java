package app.ui.util;

import java.util.ArrayList;

/**
 * R8 name of StringConcat: i is concatAll; u is ResultUtils' throwOnFailure-then-new-list outline.
 */
public final class h1 extends StringConcat {
    private h1() {
    }

    public static String i(Object first, Object second, Object third) {
        return concatAll(first, second, third);
    }

    public static <T> ArrayList<T> u(Object result) {
        return ResultUtils.throwOnFailureAndCreateList(result);
    }
}
