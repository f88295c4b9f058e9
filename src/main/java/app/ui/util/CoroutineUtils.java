package app.ui.util;

import java.util.ArrayList;

/**
 * Another name for the throwOnFailure-then-new-list outline of ResultUtils.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static <T> ArrayList<T> throwOnFailureAndNewList(Object result) {
        return ResultUtils.throwOnFailureAndCreateList(result);
    }
}
