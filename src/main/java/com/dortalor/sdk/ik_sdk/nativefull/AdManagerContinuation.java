/*
 * Holds the suspended state of SuspendConsentSource.getReadyAds. The ads list, the owning source
 * and the label survive a suspension, and invokeSuspend re-enters getReadyAds with this frame.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

import java.util.ArrayList;

// Continuation state for SuspendConsentSource.getReadyAds.
public final class AdManagerContinuation extends BaseContinuation {
    public ArrayList ads;
    public Object result;
    public int label;
    public final SuspendConsentSource manager;

    public AdManagerContinuation(SuspendConsentSource source, BaseContinuation continuation) {
        super(continuation);
        this.manager = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return SuspendConsentSource.getReadyAds(
                this.manager, this);
    }
}
