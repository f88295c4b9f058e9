package app.ui.util;

import kotlin.coroutines.Continuation;

/**
 * Another name for BaseContinuation.
 */
public abstract class fh0 extends BaseContinuation {
    public fh0(Continuation<Object> completion) {
        super(completion);
    }
}
