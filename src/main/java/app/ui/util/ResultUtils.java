/*
 * Both methods rethrow any failure held in a boxed kotlin.Result. Otherwise they return a new
 * empty ArrayList for the caller to fill.
 */
package app.ui.util;

import java.util.ArrayList;

/**
 * The throwOnFailure-then-new-list outline of the sort coroutines.
 */
public final class ResultUtils extends ResultHelper {
    private ResultUtils() {
    }

    public static <T> ArrayList<T> throwOnFailureAndCreateList(Object result) {
        throwOnFailure(result);
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> checkResultAndNewList(Object result) {
        return throwOnFailureAndCreateList(result);
    }
}
