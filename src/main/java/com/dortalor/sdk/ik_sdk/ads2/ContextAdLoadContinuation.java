/*
 * Suspension frame for the provider's resolveAdSizeByType. It keeps the resumed result and a
 * label, and on resume re-enters that method with null arguments and itself as the frame.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuationImpl;

public final class ContextAdLoadContinuation extends BaseContinuationImpl {
    /**
     * Slots in which the owner method can keep its receiver and context across a suspension; this
     * class itself never writes them.
     */
    public BannerAdSizeProvider adLoader;
    public Context context;
    public Object result;
    public int label;
    public final BannerAdSizeProvider owner;

    public ContextAdLoadContinuation(BannerAdSizeProvider bannerSizeProvider, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerSizeProvider;
    }

    @Override // app.ui.util.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAdSizeByType((String) null, (Context) null, (BaseContinuationImpl) this);
    }
}
