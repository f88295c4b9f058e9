/*
 * Hands a coroutine result to ResultUtils.checkResultAndNewList and returns the ArrayList it gives
 * back, typed to the caller's element type.
 */
package app.ui.util;

import java.util.ArrayList;

/**
 * Another name for ResultUtils' throwOnFailure-then-new-list outline.
 */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static <T> ArrayList<T> checkResultAndNewList(Object result) {
        return ResultUtils.checkResultAndNewList(result);
    }
}
