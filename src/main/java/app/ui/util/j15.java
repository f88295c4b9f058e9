package app.ui.util;

import kotlin.Unit;

/**
 * R8 name of kotlin.Unit; a is INSTANCE.
 */
public final class j15 extends UnitValue {
    public static final Unit a = INSTANCE;

    private j15() {
    }
}
