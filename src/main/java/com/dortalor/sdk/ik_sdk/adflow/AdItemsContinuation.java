/*
 * Holds the suspended state of BannerCollapseController.loadAdItems between resumptions, and on
 * each resume calls that static method again with its owner, false and itself.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import java.util.ArrayList;

// Continuation state for BannerCollapseController.loadAdItems
public final class AdItemsContinuation extends BaseContinuation {
    public boolean isFirstPass;
    public Object result;
    public ArrayList adItems;
    public int state;
    public final BannerCollapseController owner;

    public AdItemsContinuation(BannerCollapseController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the lower 31 bits of state as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return BannerCollapseController.loadAdItems(owner, false, this);
    }
}
