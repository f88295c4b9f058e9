package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for SuspendLambdaBase; also extended by a plain continuation frame (arity 0).
 */
public abstract class ContinuationImpl extends SuspendLambdaBase {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public ContinuationImpl(Continuation<Object> completion) {
        super(0, completion);
    }
}
