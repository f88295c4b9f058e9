/*
 * Carries the networks list, an AdNetwork and the resume value for a suspended
 * SuspendSettingSource.loadPriorities call.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.TaskContinuationBase;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class NetworkSyncContinuation extends TaskContinuationBase {
   public ArrayList networks;
   public AdNetwork network;
   public Object result;
   public int label;

   public NetworkSyncContinuation(TaskContinuationBase completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // With the sign bit of label set, loadPriorities is re-entered with null, null, 0 and this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return SuspendSettingSource.loadPriorities(null, null, 0, this);
   }
}
