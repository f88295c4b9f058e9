package app.ui.util;

/**
 * R8 name of kotlin.ResultKt: w1 is throwOnFailure, L is createFailure.
 */
public final class iz3 extends ResultHelper {
    private iz3() {
    }

    public static void w1(Object result) {
        throwOnFailure(result);
    }

    public static Object L(Throwable exception) {
        return createFailure(exception);
    }
}
