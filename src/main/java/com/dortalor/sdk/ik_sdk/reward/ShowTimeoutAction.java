/*
 * Suspend lambda that reports a show timeout to the held AdsCallback, if there is one, and
 * completes with UnitValue.INSTANCE without suspending.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.reward.AdsCallback;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendState;
import kotlin.coroutines.Continuation;
import app.ui.util.UnitValue;

public final class ShowTimeoutAction extends SuspendLambdaBase implements SuspendFunction2 {
   public final AdsCallback listener;

   public ShowTimeoutAction(AdsCallback listener, Continuation completion) {
      super(2, completion);
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowTimeoutAction(this.listener, completion);
   }

   /**
    * p1 is dropped; a copy bound to the continuation in p2 is created and run immediately with
    * UnitValue.INSTANCE.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ShowTimeoutAction)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure($result);
      // A null listener makes the run do nothing apart from the failure check above.
      AdsCallback callback = this.listener;
      if (callback != null) {
         callback.onAdsShowTimeout();
      }

      return UnitValue.INSTANCE;
   }
}
