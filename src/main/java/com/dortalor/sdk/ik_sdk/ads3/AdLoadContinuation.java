/*
 * Keeps the state of a suspended InlineAdManager.loadAd call between resumptions and sends control
 * back into loadAd when resumed.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.BaseContinuation;

public final class AdLoadContinuation extends BaseContinuation {
    public int label;

    public Object result;

    public int page;

    public int count;

    public InlineAdManager loader;
    public final InlineAdManager manager;

    public AdLoadContinuation(InlineAdManager inlineAdManager, BaseContinuation completion) {
        super(completion);
        this.manager = inlineAdManager;
    }

    @Override // ax.bx.cx.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving its low bits unchanged, before loadAd reads this
        // object again.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAd(this);
    }
}
