/*
 * Gives BaseContinuation a further name; the constructor hands the completion continuation
 * straight to it.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for BaseContinuation.
 */
public abstract class TaskContinuationBase extends BaseContinuation {
    public TaskContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
