/*
 * Continuation for SuspendSettingSource.callReward: stores the resume value, flags label with its
 * sign bit and calls callReward on owner again with itself.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.TaskContinuationBase;

public final class RewardCallContinuation extends TaskContinuationBase {
   public final SuspendSettingSource owner;
   public Object result;
   public int label;
   public SuspendSettingSource manager;

   public RewardCallContinuation(SuspendSettingSource owner, TaskContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.callReward(this);
   }
}
