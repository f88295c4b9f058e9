package app.ui.util;

import kotlin.jvm.functions.Function3;

/**
 * kotlin.jvm.functions.Function3 under the name the callers use.
 */
public interface ThreeArgFunction extends Function3 {
}
