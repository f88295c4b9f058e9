/*
 * Continuation for a suspended ConfigDataSource call: invokeSuspend saves the value it is resumed
 * with in result and sets the sign bit of label.
 */
package com.dortalor.sdk.ik_sdk.config2;

import app.ui.util.BaseContinuation;
import app.ui.util.ConfigDataSource;
import kotlin.coroutines.Continuation;

public final class ConfigDataContinuation extends BaseContinuation {
    public String L$0;
    public int label;
    public Object result;
    public ConfigDataSource this$0;

    public ConfigDataContinuation(ConfigDataSource configDataSource, Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        throw null;
    }
}
