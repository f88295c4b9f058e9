/*
 * Gives SuspendLambdaBase a second name; the constructor passes arity and completion straight up.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for SuspendLambdaBase.
 */
public abstract class SuspendLambda extends SuspendLambdaBase {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
