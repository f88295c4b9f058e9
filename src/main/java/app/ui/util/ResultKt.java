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

    /** kotlin-reflect's checkArguments: the argument count must match the caller's parameters. */
    public static void checkArgs(Caller caller, Object[] args) {
        if (caller.parameterTypes.length != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.parameterTypes.length + " arguments, but " + args.length + " were provided.");
        }
    }
}
