package app.ui.util;

/**
 * Another name for ParamChecks.
 */
public final class ParamValidator extends ParamChecks {
    private ParamValidator() {
    }
}
