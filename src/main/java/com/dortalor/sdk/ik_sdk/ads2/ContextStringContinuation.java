/*
 * Suspension frame for the provider's resolveAdSize. It stores the resumed result, marks label's
 * top bit and re-enters that method with null context and string, so only this frame carries
 * state.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuationImpl;

public final class ContextStringContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final BannerAdSizeProvider owner;

    public ContextStringContinuation(BannerAdSizeProvider bannerSizeProvider, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerSizeProvider;
    }

    @Override // app.ui.util.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAdSize((Context) null, (String) null, (BaseContinuationImpl) this);
    }
}
