/*
 * Suspend lambda that calls onAdLoaded on the held LoadAdListenerRetry when run and completes at
 * once with UnitValue.INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendState;
import kotlin.coroutines.Continuation;
import app.ui.util.UnitValue;

public final class LoadSuccessNotifier extends SuspendLambdaBase implements SuspendFunction2 {
   public final LoadAdListenerRetry listener;

   public LoadSuccessNotifier(LoadAdListenerRetry listener, Continuation completion) {
      super(2, completion);
      this.listener = listener;
   }

   /**
    * Returns a fresh copy sharing the listener but tied to completion, so the lambda can be
    * launched repeatedly without shared continuation state.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadSuccessNotifier(this.listener, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LoadSuccessNotifier)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      // Runs first, so onAdLoaded is reached only when this check returns normally.
      ResultHelper.throwOnFailure($result);
      this.listener.onAdLoaded();
      return UnitValue.INSTANCE;
   }
}
