/*
 * Suspension frame for the provider's getDefaultAdSize. It holds the resumed result and a label,
 * and on resume re-enters that method with a null context and itself as the frame.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuationImpl;

public final class BannerSizeContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final BannerAdSizeProvider owner;

    public BannerSizeContinuation(BannerAdSizeProvider bannerSizeProvider, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerSizeProvider;
    }

    @Override // app.ui.util.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, so the owner method sees this frame marked
        // alongside the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDefaultAdSize((Context) null, (BaseContinuationImpl) this);
    }
}
