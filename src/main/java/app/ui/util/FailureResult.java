package app.ui.util;

/**
 * The failed outcome of a run caught as a result value.
 */
public abstract class FailureResult {
}
