package app.ui.util;

/** Runs when a drawable asks to be invalidated. */
public interface InvalidateRunnable extends Runnable {
}
