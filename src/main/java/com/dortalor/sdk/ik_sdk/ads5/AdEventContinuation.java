/*
 * Holds the resumable state of AdManager.trackAdEvent: on resume it stores the result, marks label
 * and calls trackAdEvent again with null and zero arguments and this object as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdEventContinuation extends ContinuationImpl {
    public String eventName;
    public String adFormat;
    public String adUnit;
    public IKAdError error;
    public String message;
    public long elapsedMs;
    public int count;
    public Object result;
    public int label;
    public final AdManager manager;

    public AdEventContinuation(AdManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the highest bit and keeps the rest, so a label of 1 becomes 0x80000001 and the
        // low bits still read 1.
        label |= 0x80000000;
        return manager.trackAdEvent(null, 0L, 0, null, null, null, this);
    }
}
