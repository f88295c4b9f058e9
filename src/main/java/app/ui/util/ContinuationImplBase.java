/*
 * Adds nothing to BaseContinuation; its constructor passes the given completion straight up to it.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for BaseContinuation.
 */
public abstract class ContinuationImplBase extends BaseContinuation {
    public ContinuationImplBase(Continuation<Object> completion) {
        super(completion);
    }
}
