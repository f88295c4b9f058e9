package app.ui.util;

/**
 * Another name for eh0 (kotlin.coroutines.Continuation).
 */
public interface Completion<T> extends eh0<T> {
}
