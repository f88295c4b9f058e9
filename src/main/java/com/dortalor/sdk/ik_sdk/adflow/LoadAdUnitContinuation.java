/*
 * Holds the suspended state of NativeCollapseController.loadAdForNetwork; each resume stores the
 * value in result, sets the sign bit of state and re-enters that method with null for its four
 * other arguments.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

// Continuation state for NativeCollapseController.loadAdForNetwork
public final class LoadAdUnitContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final NativeCollapseController owner;

    public LoadAdUnitContinuation(NativeCollapseController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return owner.loadAdForNetwork(null, null, null, null, this);
    }
}
