package app.ui.util;

/**
 * Another name for ParamChecks.
 */
public final class KotlinHelpers extends ParamChecks {
    private KotlinHelpers() {
    }
}
