/*
 * State kept across a suspension of AdController.loadAds: the network, the ad list and the last
 * result. On resumption, loadAds is called again with this object, so it can carry on from the
 * saved state.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.ContinuationBase;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class LoadAdContinuation2 extends ContinuationBase {

    public AdNetwork adNetwork;

    public ArrayList adList;

    public Object result;

    public int state;

    public LoadAdContinuation2(ContinuationBase completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return AdController.loadAds(null, null, 0, this);
    }
}
