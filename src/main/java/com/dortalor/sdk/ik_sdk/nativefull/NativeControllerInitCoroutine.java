/*
 * A two-argument suspend lambda that, once run, starts a load of
 * NativeAdState.instance.loadRequest through BaseAdController.loadAd. It reports the outcome to a
 * PreloadListener via a NativeControllerListener. It does not suspend; invokeSuspend finishes and
 * returns Unit. create and invoke each build a fresh instance carrying the same listener.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultKt;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import kotlin.Unit;

import com.dortalor.sdk.ik_sdk.load.BaseAdController;

import kotlinx.coroutines.CoroutineScope;

public final class NativeControllerInitCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
   public final PreloadListener listener;

   public NativeControllerInitCoroutine(PreloadListener listener, Continuation completion) {
      super(2, completion);
      this.listener = listener;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.w1($result);
      // A new NativeControllerListener wraps the preload listener on every run, so each load
      // reports through its own wrapper.
      BaseAdController.loadAd(NativeAdState.instance.loadRequest, new NativeControllerListener(this.listener));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NativeControllerInitCoroutine(this.listener, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      Continuation continuation = (Continuation) completion;
      return new NativeControllerInitCoroutine(this.listener, continuation).invokeSuspend(Unit.INSTANCE);
   }
}
