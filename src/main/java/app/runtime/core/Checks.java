package app.runtime.core;

/**
 * Another name for app.ui.util.Checks.
 */
public final class Checks extends app.ui.util.Checks {
    private Checks() {
    }
}
