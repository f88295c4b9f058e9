/*
 * Bridges a load callback to a blocking waiter in the same way as LoadLatchListener. Each outcome
 * sets the shared AtomicBoolean first and then counts the latch down, so the released thread sees
 * the result.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadLatchListenerAlt implements AdLoadListener2 {
    public final CountDownLatch latch;
    public final AtomicBoolean loaded;

    public LoadLatchListenerAlt(AtomicBoolean loaded, CountDownLatch latch) {
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The flag is set before countDown, because only writes made before countDown are
        // guaranteed visible to the thread returning from await.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
