package app.ui.util;

/**
 * Another name for Intrinsics.
 */
public final class KotlinChecks extends Intrinsics {
    private KotlinChecks() {
    }
}
