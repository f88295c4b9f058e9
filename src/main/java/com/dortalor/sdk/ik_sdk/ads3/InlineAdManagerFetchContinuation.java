/*
 * Continuation for the static InlineAdManager.fetch, holding a list and a network; resuming
 * records the value, sets the top bit of label and re-enters fetch with false, null, null, 0 and
 * itself.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class InlineAdManagerFetchContinuation extends ContinuationImpl {
    public ArrayList items;
    public AdNetwork network;
    public Object result;
    public int label;

    public InlineAdManagerFetchContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return InlineAdManager.fetch(false, null, null, 0, this);
    }
}
