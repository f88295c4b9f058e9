/*
 * Holds the suspended state of NativeCollapseController.loadAdsFromAllNetworks. The ads list and
 * the forceReload flag survive each suspension, and a resume re-enters that static method with the
 * controller, false and this continuation.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import java.util.ArrayList;

public final class ScreenLoadContinuation extends BaseContinuation {
    public ArrayList ads;
    public boolean forceReload;
    public Object result;
    public int sentTiming;
    public final NativeCollapseController this$0;

    public ScreenLoadContinuation(NativeCollapseController nativeCollapseController, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = nativeCollapseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.sentTiming |= Integer.MIN_VALUE;
        return NativeCollapseController.loadAdsFromAllNetworks(this.this$0, false, this);
    }
}
