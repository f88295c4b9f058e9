package app.ui.util;

/**
 * Another name for Intrinsics.
 */
public final class c23 extends Intrinsics {
    private c23() {
    }
}
