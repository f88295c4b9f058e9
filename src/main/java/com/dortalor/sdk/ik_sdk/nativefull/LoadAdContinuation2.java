/*
 * Holds the saved state of a suspended AdLoadHelper.loadAd call: controller, loaded ad, result and
 * state. When the coroutine resumes, it sends control back into loadAd.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import com.dortalor.sdk.ik_sdk.load.BaseLoadController;
import app.ui.util.ContinuationImplBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class LoadAdContinuation2 extends ContinuationImplBase {
   public BaseLoadController controller;
   public IKSdkBaseLoadedAd loadedAd;
   public Object result;
   public int state;

   public LoadAdContinuation2(ContinuationImplBase completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Flags the continuation as resumed and re-enters the suspend function.
      this.result = $result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of state stay as
      // they were.
      this.state |= Integer.MIN_VALUE;
      return AdLoadHelper.loadAd(null, null, this);
   }
}
