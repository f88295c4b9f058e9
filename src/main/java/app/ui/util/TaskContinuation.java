package app.ui.util;

/**
 * Another name for eh0 (kotlin.coroutines.Continuation).
 */
public interface TaskContinuation<T> extends eh0<T> {
}
