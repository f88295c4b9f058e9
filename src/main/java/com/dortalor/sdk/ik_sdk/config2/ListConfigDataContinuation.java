/*
 * Keeps the resume state of a suspended ListConfigDataSource.getListConfigData call. On resume it
 * saves the incoming value, sets the sign bit of label, and calls getListConfigData again with a
 * null argument and itself. Whatever that call returns is returned from here.
 */
package com.dortalor.sdk.ik_sdk.config2;

import app.ui.util.BaseContinuation;
import kotlin.coroutines.Continuation;
import app.ui.util.ListConfigDataSource;

public final class ListConfigDataContinuation extends BaseContinuation {
    public String L$0;
    public int label;
    public Object result;
    public final ListConfigDataSource this$0;

    public ListConfigDataContinuation(ListConfigDataSource listConfigDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = listConfigDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument carries no data, so getListConfigData has to take what it needs from
        // this object.
        return this.this$0.getListConfigData(null, this);
    }
}
