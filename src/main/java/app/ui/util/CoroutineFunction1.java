package app.ui.util;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under the name the callers use.
 */
public interface CoroutineFunction1<P, R> extends Function1<P, R> {
}
