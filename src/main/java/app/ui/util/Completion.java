package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for Continuation (kotlin.coroutines.Continuation).
 */
public interface Completion<T> extends Continuation<T> {
}
