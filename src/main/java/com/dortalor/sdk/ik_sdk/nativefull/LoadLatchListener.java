/*
 * Bridges a load callback to a blocking waiter. Either outcome records success or failure in the
 * shared AtomicBoolean and then releases the CountDownLatch, so a thread blocked in await reads
 * the result once it wakes.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadLatchListener implements AdLoadListener2 {
    public final CountDownLatch latch;
    public final AtomicBoolean loaded;

    public LoadLatchListener(AtomicBoolean loaded, CountDownLatch latch) {
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The flag is written before countDown. CountDownLatch makes writes made before countDown
        // visible once await returns, so reversing the order could let the waiter read the old
        // value.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
