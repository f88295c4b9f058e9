/*
 * Holds the suspended state of BannerCollapseController.loadAdForNetwork. On resume it records the
 * incoming value in result and re-enters that method with null arguments and itself as the
 * continuation.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class BannerLoadContinuation extends BaseContinuation {
    /**
     * The value delivered when the suspension resumes.
     */
    public Object result;
    public int sentTiming;
    public final BannerCollapseController this$0;

    public BannerLoadContinuation(BannerCollapseController bannerCollapseController, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = bannerCollapseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.sentTiming |= Integer.MIN_VALUE;
        return this.this$0.loadAdForNetwork((String) null, (String) null, (IKAdUnitDto) null, (DelegatingAdListener) null, (BaseContinuation) this);
    }
}
