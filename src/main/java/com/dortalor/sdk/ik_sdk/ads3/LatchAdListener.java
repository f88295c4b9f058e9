/*
 * Turns a single ad load outcome into a flag and a latch release, so a waiting thread can block on
 * the latch and then read whether the ad loaded.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdListener implements AdLoadListener2 {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LatchAdListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // The flag is set before countDown, so a thread returning from latch.await sees the value
        // written here.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
