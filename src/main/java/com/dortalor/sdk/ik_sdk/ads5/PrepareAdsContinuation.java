/*
 * Resumable state for AdManager.awaitAdsReady: on resume it saves the result, sets the top bit of
 * label and calls awaitAdsReady again with false, false and this frame, and flag is a slot for a
 * boolean.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareAdsContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final AdManager manager;

    public PrepareAdsContinuation(AdManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return manager.awaitAdsReady(false, false, this);
    }
}
