package app.ui.util;

/**
 * Another name for SuspendFunction2.
 */
public interface BinarySuspendFunction extends SuspendFunction2 {
}
