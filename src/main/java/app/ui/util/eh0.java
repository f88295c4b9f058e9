package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * R8 name of kotlin.coroutines.Continuation.
 */
public interface eh0<T> extends Continuation<T> {
}
