/*
 * Continuation for the static AdManager.fetchBanner, with public fields for an ad size, a list and
 * a network besides result and label.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import java.util.ArrayList;

public final class BannerAdManagerFetchContinuation extends ContinuationImpl {
    public IKAdSizeDto adSize;
    public ArrayList items;
    public AdNetwork network;
    public Object result;
    public int label;

    public BannerAdManagerFetchContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the top bit, so label 1 becomes -2147483647 and its
        // low bits keep their value.
        label |= Integer.MIN_VALUE;
        return AdManager.fetchBanner(false, null, null, null, 0, this);
    }
}
