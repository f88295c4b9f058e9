/*
 * Holds the suspended state of InlineAdManager.loadAd: on resume it stores the incoming value in
 * result and calls loadAd again with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.SuspendContinuation;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class AdLoadContinuation2 extends SuspendContinuation {
    public Object result;
    public int label;
    public final InlineAdManager manager;

    public AdLoadContinuation2(InlineAdManager inlineAdManager, SuspendContinuation continuation) {
        super(continuation);
        this.manager = inlineAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering loadAd, whose other arguments are all
        // null here.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAd((String) null, (String) null, (IKAdUnitDto) null, (ForwardingAdListener2) null, (SuspendContinuation) this);
    }
}
