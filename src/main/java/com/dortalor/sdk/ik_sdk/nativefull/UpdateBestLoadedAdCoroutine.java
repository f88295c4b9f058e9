/*
 * A suspend lambda that keeps AdManager.bestLoadedAd pointing at the highest-priority loaded ad
 * seen. It does this only while the config from AdManager.getBestAdConfig maps "enable" to
 * Boolean.TRUE. It runs without suspending and returns Unit on every path. Its only effects are
 * filling or replacing that static slot and destroying the ad it displaces.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ResultKt;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateBestLoadedAdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
   public final IKSdkBaseLoadedAd ad;

   public UpdateBestLoadedAdCoroutine(IKSdkBaseLoadedAd $ad, Continuation completion) {
      super(2, completion);
      this.ad = $ad;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.w1($result);
      HashMap config = AdManager.getBestAdConfig();
      // A null config, an absent key or any value other than Boolean.TRUE leaves the feature off.
      boolean enabled = config != null ? Intrinsics.areEqual(config.get("enable"), Boolean.TRUE) : false;
      Unit unit = Unit.INSTANCE;
      if (!enabled) {
         return unit;
      }

      IKSdkBaseLoadedAd newAd = this.ad;
      if (newAd == null) {
         return unit;
      }

      IKSdkBaseLoadedAd current = AdManager.bestLoadedAd;
      if (current == null) {
         AdManager.bestLoadedAd = newAd;
         return unit;
      }

      // A higher-priority ad replaces the kept one; the old one is destroyed unless on screen.
      if (newAd.getAdPriority() > current.getAdPriority()) {
         if (!current.isDisplayAdView()) {
            current.destroyAd();
         }

         AdManager.bestLoadedAd = newAd;
      }

      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateBestLoadedAdCoroutine(this.ad, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      Continuation continuation = (Continuation) completion;
      return new UpdateBestLoadedAdCoroutine(this.ad, continuation).invokeSuspend(Unit.INSTANCE);
   }
}
