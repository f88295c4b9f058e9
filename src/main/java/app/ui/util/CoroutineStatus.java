package app.ui.util;

/**
 * Another name for CoroutineState (the COROUTINE_SUSPENDED marker).
 */
public final class CoroutineStatus extends CoroutineState {
    private CoroutineStatus() {
    }
}
