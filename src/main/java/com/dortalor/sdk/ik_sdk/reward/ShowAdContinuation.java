/*
 * Stores the resume value of a suspended SuspendSettingSource.showAd call, sets the sign bit of
 * label and calls owner.showAd again with false and itself.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.TaskContinuation;
import app.ui.util.TaskContinuationBase;

public final class ShowAdContinuation extends TaskContinuationBase {
   public final SuspendSettingSource owner;
   public Object result;
   public int label;
   public SuspendSettingSource manager;

   public ShowAdContinuation(SuspendSettingSource owner, TaskContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.showAd(false, this);
   }
}
