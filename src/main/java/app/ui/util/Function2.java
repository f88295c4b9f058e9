package app.ui.util;

/**
 * Another name for SuspendFunction2.
 */
public interface Function2 extends SuspendFunction2 {
}
