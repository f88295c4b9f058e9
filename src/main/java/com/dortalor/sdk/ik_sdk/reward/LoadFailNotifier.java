/*
 * Suspend lambda that, when run, reports the stored IKAdError to a LoadAdListenerRetry, which
 * notifies and clears the matching AdManager callback. It finishes with UnitValue.INSTANCE and
 * never suspends.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendState;
import kotlin.coroutines.Continuation;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class LoadFailNotifier extends SuspendLambdaBase implements SuspendFunction2 {
   public final LoadAdListenerRetry listener;
   public final IKAdError error;

   public LoadFailNotifier(LoadAdListenerRetry listener, IKAdError error, Continuation completion) {
      super(2, completion);
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadFailNotifier(this.listener, this.error, completion);
   }

   /**
    * Each call makes a new instance carrying the same listener and error, bound to the
    * continuation in p2; p1 is ignored.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LoadFailNotifier)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      // The listener is only called after throwOnFailure returns normally.
      ResultHelper.throwOnFailure($result);
      this.listener.onAdLoadFail(this.error);
      return UnitValue.INSTANCE;
   }
}
