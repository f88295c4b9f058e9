/*
 * Holds the suspended state of the static NativeCollapseController.collectLoadedAds. Its ads list
 * and current network survive each suspension, and a resume re-enters that method with false,
 * null, null, 0 and this continuation.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class StaticLoadContinuation extends BaseContinuation {
    public ArrayList ads;
    public AdNetwork network;
    public Object result;
    public int sentTiming;

    public StaticLoadContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.sentTiming |= Integer.MIN_VALUE;
        return NativeCollapseController.collectLoadedAds(false, null, null, 0, this);
    }
}
