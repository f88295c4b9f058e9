package app.runtime.core;

/**
 * Another name for app.ui.util.SuspendFunction2.
 */
public interface SuspendFunction2 extends app.ui.util.SuspendFunction2 {
}
