/*
 * Adds nothing to BaseContinuation; the constructor hands the completion straight up.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for BaseContinuation.
 */
public abstract class ContinuationBase extends BaseContinuation {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
