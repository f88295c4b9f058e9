/*
 * Suspend lambda of two arguments that, when run, starts a load on the held BaseAdController with
 * a ManagerLoadCallback built from the same AdManager and controller. It completes with
 * UnitValue.INSTANCE right after calling load, without waiting for the load to finish.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.AdManager;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendState;
import kotlin.coroutines.Continuation;
import app.ui.util.UnitValue;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;

public final class AdLoadAction extends SuspendLambdaBase implements SuspendFunction2 {
   public final BaseAdController manager;
   public final AdManager managerFlat;

   public AdLoadAction(BaseAdController manager, AdManager managerFlat, Continuation completion) {
      super(2, completion);
      this.manager = manager;
      this.managerFlat = managerFlat;
   }

   /**
    * Ignores value and copies both references into a fresh instance bound to completion, so each
    * run has its own continuation.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AdLoadAction(this.manager, this.managerFlat, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AdLoadAction)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure($result);
      this.manager.load(new ManagerLoadCallback(this.managerFlat, this.manager));
      return UnitValue.INSTANCE;
   }
}
