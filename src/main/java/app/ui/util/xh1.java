package app.ui.util;

/**
 * Another name for SuspendFunction2.
 */
public interface xh1 extends SuspendFunction2 {
}
