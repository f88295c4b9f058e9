/*
 * Suspend lambda of two arguments that tells the held AdsCallback the ad was shown, then completes
 * with UnitValue.INSTANCE without suspending.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.reward.AdsCallback;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendState;
import kotlin.coroutines.Continuation;
import app.ui.util.UnitValue;

public final class AdShownAction extends SuspendLambdaBase implements SuspendFunction2 {
   public final AdsCallback listener;

   public AdShownAction(AdsCallback listener, Continuation completion) {
      super(2, completion);
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AdShownAction(this.listener, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Ignores p1, builds a copy bound to the continuation in p2 and runs it straight away with
      // UnitValue.INSTANCE as the resume value.
      return ((AdShownAction)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure($result);
      // The listener may be null; in that case the run does nothing but complete.
      AdsCallback callback = this.listener;
      if (callback != null) {
         callback.onAdsShowed();
      }

      return UnitValue.INSTANCE;
   }
}
