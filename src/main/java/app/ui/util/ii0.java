package app.ui.util;

/**
 * Another name for CoroutineState (the COROUTINE_SUSPENDED marker).
 */
public final class ii0 extends CoroutineState {
    private ii0() {
    }
}
