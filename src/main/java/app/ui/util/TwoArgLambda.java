package app.ui.util;

/**
 * Another name for SuspendFunction2.
 */
public interface TwoArgLambda extends SuspendFunction2 {
}
