/*
 * Holds the suspended state of AdManager.loadAd: on resume it keeps the incoming value in result
 * and calls loadAd again with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.SuspendContinuation;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class AdShowContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final AdManager manager;

    public AdShowContinuation(AdManager adManager, SuspendContinuation continuation) {
        super(continuation);
        this.manager = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering loadAd with every other argument null.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAd((String) null, (String) null, (IKAdUnitDto) null, (ForwardingAdCallback) null, (SuspendContinuation) this);
    }
}
