/*
 * Suspension frame for the provider's getAdaptiveAdSize. It stores the resumed result, marks
 * label's top bit and re-enters that method with a null context, so only this frame carries state.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuationImpl;

public final class ContextContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final BannerAdSizeProvider owner;

    public ContextContinuation(BannerAdSizeProvider bannerSizeProvider, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerSizeProvider;
    }

    @Override // app.ui.util.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAdaptiveAdSize((Context) null, (BaseContinuationImpl) this);
    }
}
