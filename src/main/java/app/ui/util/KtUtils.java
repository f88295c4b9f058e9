package app.ui.util;

/**
 * Another name for Intrinsics.
 */
public final class KtUtils extends Intrinsics {
    private KtUtils() {
    }
}
