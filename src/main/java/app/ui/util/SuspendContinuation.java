/*
 * Gives BaseContinuation a second name; the constructor passes the completion continuation
 * straight up.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for BaseContinuation.
 */
public abstract class SuspendContinuation extends BaseContinuation {
    public SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
