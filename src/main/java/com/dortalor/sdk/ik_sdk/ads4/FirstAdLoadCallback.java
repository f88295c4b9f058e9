/*
 * Listener given to one adapter while first ads load. Each outcome is logged under the
 * loadFirstAds tag, adds one to a shared success or failure counter, and wakes the waiting
 * coroutine with Unit. The counters and the continuation come from the caller, which can read the
 * totals after it resumes.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.Intrinsics;
import app.ui.util.ResultFlags;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CancellableContinuation;

public final class FirstAdLoadCallback implements AdLoadListener2 {

    /**
     * Counter of successful loads held by the caller. AtomicInteger keeps increments from being
     * lost when callbacks run on different threads.
     */
    public final AtomicInteger loadedCount;

    /**
     * Suspended caller waiting on this load. It gets Unit back, so the outcome travels only
     * through the counters.
     */
    public final CancellableContinuation continuation;
    public final IKAdapterDto dto;

    public final AtomicInteger failedCount;

    public FirstAdLoadCallback(AtomicInteger atomicInteger, CancellableContinuation cancellableContinuationImpl, IKAdapterDto iKAdapterDto, AtomicInteger atomicInteger2) {
        this.loadedCount = atomicInteger;
        this.continuation = cancellableContinuationImpl;
        this.dto = iKAdapterDto;
        this.failedCount = atomicInteger2;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdController manager = AdController.INSTANCE;
        LoadFirstAdFailLog failLog = new LoadFirstAdFailLog(this.dto, error);
        manager.getClass();
        AdController.logLoad("loadFirstAds", failLog);
        // Counted before the resume, so the waiter already sees this failure in the total when it
        // wakes.
        this.failedCount.incrementAndGet();
        // A continuation may be resumed only once. The isActive check skips the resume when the
        // waiter was already resumed or cancelled.
        if (this.continuation.isActive()) {
            CancellableContinuation cancellableContinuationImpl = this.continuation;
            kotlin.Unit unitValue = UnitValue.INSTANCE;
            int i = ResultFlags.FLAG;
            cancellableContinuationImpl.resumeWith(unitValue);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdController manager = AdController.INSTANCE;
        LoadFirstAdLoadedLog loadedLog = new LoadFirstAdLoadedLog(this.dto);
        manager.getClass();
        AdController.logLoad("loadFirstAds", loadedLog);
        // Counted before the resume, as on failure, so the success is visible to the waiter as
        // soon as it runs.
        this.loadedCount.incrementAndGet();
        if (this.continuation.isActive()) {
            CancellableContinuation cancellableContinuationImpl = this.continuation;
            kotlin.Unit unitValue = UnitValue.INSTANCE;
            int i = ResultFlags.FLAG;
            cancellableContinuationImpl.resumeWith(unitValue);
        }
    }
}
