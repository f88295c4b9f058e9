package app.runtime.core;

import app.ui.util.BaseContinuation;

import kotlin.coroutines.Continuation;

/**
 * Another name for app.ui.util.BaseContinuation.
 */
public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
