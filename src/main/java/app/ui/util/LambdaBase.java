package app.ui.util;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under the name the hand-expanded lambdas extend.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
