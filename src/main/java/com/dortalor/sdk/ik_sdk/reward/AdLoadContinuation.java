/*
 * Holds the saved state of a suspended SuspendSettingSource.loadAd call and re-enters that method
 * with itself when resumed.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.TaskContinuationBase;

public final class AdLoadContinuation extends TaskContinuationBase {
   public final SuspendSettingSource owner;
   public Object result;
   public int label;
   public int adStatus;
   public int stateOrdinal;
   public SuspendSettingSource manager;

   public AdLoadContinuation(SuspendSettingSource owner, TaskContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label to flag a resumption before handing this object back to loadAd.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadAd(this);
   }
}
