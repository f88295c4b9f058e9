/*
 * Holds the suspended state of SuspendConsentSource.collectLoadedAds. The ads list and the current
 * AdNetwork are kept across suspensions, and invokeSuspend passes this frame back to that method.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.BaseContinuation;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

// Continuation state for SuspendConsentSource.collectLoadedAds.
public final class AdNetworkContinuation extends BaseContinuation {
    public ArrayList ads;
    public AdNetwork network;
    public Object result;
    public int label;

    public AdNetworkContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendConsentSource.collectLoadedAds(false, null, null, 0, this);
    }
}
