package app.ui.util;

/**
 * Another name for ParamChecks.
 */
public final class ParameterChecks extends ParamChecks {
    private ParameterChecks() {
    }
}
