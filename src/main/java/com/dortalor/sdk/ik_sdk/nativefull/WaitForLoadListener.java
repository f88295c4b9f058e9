/*
 * Turns an asynchronous load callback into a result a blocked thread can read. Each outcome
 * records success or failure in the shared AtomicBoolean, then counts down the shared latch.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaitForLoadListener implements AdLoadListener2 {
   public final AtomicBoolean loadedFlag;
   public final CountDownLatch latch;

   public WaitForLoadListener(AtomicBoolean loadedFlag, CountDownLatch latch) {
      super();
      this.loadedFlag = loadedFlag;
      this.latch = latch;
   }

   @Override
   public void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.loadedFlag.set(false);
      this.latch.countDown();
   }

   @Override
   public void onAdLoaded() {
      // The flag is set before countDown, so a thread returning from await on the latch sees the
      // stored value.
      this.loadedFlag.set(true);
      this.latch.countDown();
   }
}
