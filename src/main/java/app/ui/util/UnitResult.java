package app.ui.util;

/**
 * Another name for UnitValue.
 */
public final class UnitResult extends UnitValue {
    private UnitResult() {
    }
}
