package app.ui.util;

/**
 * Another name for CoroutineState (the COROUTINE_SUSPENDED marker).
 */
public final class SuspendState extends CoroutineState {
    private SuspendState() {
    }
}
