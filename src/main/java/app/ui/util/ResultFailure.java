package app.ui.util;

/**
 * FailureResult under the name its callers use.
 */
public abstract class ResultFailure extends FailureResult {
}
