package app.ui.util;

/**
 * Another name for CoroutineState (the COROUTINE_SUSPENDED marker).
 */
public final class SuspendMarker extends CoroutineState {
    private SuspendMarker() {
    }
}
