package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for SuspendLambdaBase.
 */
public abstract class sk4 extends SuspendLambdaBase {
    public sk4(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
