package app.ui.util;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the real COROUTINE_SUSPENDED marker of kotlin.coroutines.intrinsics.CoroutineSingletons.
 */
public class CoroutineState {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    protected CoroutineState() {
    }
}
