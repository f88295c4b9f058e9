package app.ui.util;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 as the hand-expanded suspend lambdas implement it.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
