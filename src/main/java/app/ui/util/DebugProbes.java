package app.ui.util;

/**
 * Another name for RunResult; marker is the same class-init marker.
 */
public final class DebugProbes extends RunResult {
    public static final int marker = COMPANION;

    private DebugProbes() {
    }
}
