package app.ui.util;

/**
 * R8 name of RunResult; b is the class-init marker.
 */
public final class gy3 extends RunResult {
    public static final int b = COMPANION;

    private gy3() {
    }
}
