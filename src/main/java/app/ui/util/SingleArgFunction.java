package app.ui.util;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under the name the callers use.
 */
public interface SingleArgFunction extends Function1 {
}
