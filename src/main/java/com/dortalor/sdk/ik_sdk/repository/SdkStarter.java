/*
 * Coroutine body that calls AppContextHolder.start once per invocation and completes with the unit
 * value. A failed resume result is rethrown before start is reached.
 */
package com.dortalor.sdk.ik_sdk.repository;

import kotlin.coroutines.Continuation;
import app.ui.util.CoroutineState;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class SdkStarter extends SuspendLambdaBase implements SuspendFunction2 {

   public SdkStarter(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SdkStarter(continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // Each invoke builds a new instance and runs it immediately, so separate runs never share
      // state.
      return new SdkStarter((Continuation) p2).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure(obj);

      // Runs synchronously inside the coroutine body; the unit result is returned only after start
      // returns.
      AppContextHolder.start();

      return UnitValue.INSTANCE;
   }

}
