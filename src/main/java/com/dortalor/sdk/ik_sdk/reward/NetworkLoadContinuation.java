/*
 * Saves the networks list, current AdNetwork and result while
 * RewardedInterstitialAd2.loadPriorities is suspended, and calls it again on resume.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.TaskContinuationBase;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class NetworkLoadContinuation extends TaskContinuationBase {
   public ArrayList networks;
   public AdNetwork network;
   public Object result;
   public int label;

   public NetworkLoadContinuation(TaskContinuationBase completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before the call to mark this as a resume.
      this.label |= Integer.MIN_VALUE;
      return RewardedInterstitialAd2.loadPriorities(null, null, 0, this);
   }
}
