/*
 * Gives BaseContinuation a second name. The constructor passes the completion straight up.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for BaseContinuation.
 */
public abstract class BaseContinuationImpl extends BaseContinuation {
    public BaseContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
