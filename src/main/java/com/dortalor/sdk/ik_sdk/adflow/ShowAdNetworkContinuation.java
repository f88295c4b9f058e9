/*
 * Holds the suspended state of BannerCollapseInlineController.loadAdForNetwork; each resume saves
 * the value in result, sets the sign bit of state and re-enters that method with null for its four
 * other arguments.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

// Continuation state for BannerCollapseInlineController.loadAdForNetwork
public final class ShowAdNetworkContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final BannerCollapseInlineController owner;

    public ShowAdNetworkContinuation(BannerCollapseInlineController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return owner.loadAdForNetwork(null, null, null, null, this);
    }
}
