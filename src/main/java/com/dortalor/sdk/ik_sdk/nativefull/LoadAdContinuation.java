/*
 * Holds the suspended state of NativeFullScreenController.loadAdForNetwork. The label and the last
 * result survive a suspension, and invokeSuspend re-enters that method on the stored controller
 * with this frame.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

// Continuation state for NativeFullScreenController.loadAdForNetwork.
public final class LoadAdContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final NativeFullScreenController controller;

    public LoadAdContinuation(NativeFullScreenController nativeFullScreenController, BaseContinuation continuation) {
        super(continuation);
        this.controller = nativeFullScreenController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAdForNetwork(null, null, null, null, this);
    }
}
