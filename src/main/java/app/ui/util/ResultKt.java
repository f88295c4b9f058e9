package app.ui.util;

/**
 * Another name for ResultHelper; w1 is the R8 name of throwOnFailure.
 */
public final class ResultKt extends ResultHelper {
    private ResultKt() {
    }

    public static void w1(Object result) {
        throwOnFailure(result);
    }
}
