package app.ui.util;

/**
 * Another name for ParamChecks.
 */
public final class ParamGuard extends ParamChecks {
    private ParamGuard() {
    }
}
