/*
 * Holds the suspended state of BannerCollapseController.reloadAds, including the controller, index
 * and count kept across suspensions; each resume stores the value, sets the sign bit of state and
 * calls reloadAds on the owner again with itself.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

// Continuation state for BannerCollapseController.reloadAds
public final class ReloadContinuation extends BaseContinuation {
    public BannerCollapseController controller;
    public int state;
    public int index;
    public Object result;
    public final BannerCollapseController owner;
    public int count;

    public ReloadContinuation(BannerCollapseController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return owner.reloadAds(this);
    }
}
