package app.ui.util;

import kotlin.Result;

/**
 * What Java can reach of kotlin.Result: the Companion class-init marker the decompiler left
 * (always 0) and exceptionOrNull on a boxed result value.
 */
public class RunResult {
    public static final int COMPANION = 0;

    protected RunResult() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
