package app.ui.util;

/**
 * R8 name of RunResult as the first-ad load callback uses it; FLAG is the class-init marker.
 */
public final class ResultFlags extends RunResult {
    public static final int FLAG = COMPANION;

    private ResultFlags() {
    }
}
