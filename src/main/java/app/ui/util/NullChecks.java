package app.ui.util;

/**
 * Another name for Intrinsics.
 */
public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }
}
