package app.ui.util;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the hand-expanded coroutine bodies return; INSTANCE is the real Unit.
 */
public class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    protected UnitValue() {
    }
}
