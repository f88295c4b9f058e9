/*
 * Holds the suspended state of the static BannerCollapseController.collectAds, including an ad
 * list and an ad network; each resume saves the value, sets the sign bit of state and calls
 * collectAds again with false, null, null, 0 and itself.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

// Continuation state for BannerCollapseController.collectAds
public final class SortedAdsContinuation extends BaseContinuation {
    public Object result;
    public ArrayList adList;
    public AdNetwork adNetwork;
    public int state;

    public SortedAdsContinuation(BaseContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return BannerCollapseController.collectAds(false, null, null, 0, this);
    }
}
