/*
 * Completes a native ad load for an AdController. On success it wraps the NativeMaxAdWrapper
 * through handler.createAd, stores the result in the shared resultRef, passes it to the pending
 * AdLoadResultListener and registers it with AdManager.track. On failure it forwards the
 * IKAdError. Both paths empty listenerRef afterwards, so only the first outcome reaches the
 * listener.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;
import com.dortalor.sdk.ik_sdk.nativefull.AdManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class NativeLoadCallback implements AdLoadCallback {
   public final Ref.ObjectRef resultRef;
   public final AdController handler;
   public final int requestId;
   public final IKAdUnitDto adUnit;
   public final Ref.ObjectRef listenerRef;
   public final CoroutineScope scope;
   public final String adUnitId;

   public NativeLoadCallback(Ref.ObjectRef resultRef, AdController handler, int requestId, IKAdUnitDto adUnit, Ref.ObjectRef listenerRef, CoroutineScope scope, String adUnitId) {
      this.resultRef = resultRef;
      this.handler = handler;
      this.requestId = requestId;
      this.adUnit = adUnit;
      this.listenerRef = listenerRef;
      this.scope = scope;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void onFailed(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      final AdLoadResultListener adLoadResultListener = (AdLoadResultListener)this.listenerRef.element;
      if (adLoadResultListener != null) {
         adLoadResultListener.onError(this.handler, error, this.adUnitId);
      }

      // Emptying the box means a later onLoaded still creates and tracks an ad but reports it to
      // no one.
      this.listenerRef.element = null;
   }

   @Override
   public final void onLoaded(Object result) {
      // The result must be a NativeMaxAdWrapper; any other type makes this cast throw before
      // anything is stored.
      final NativeMaxAdWrapper nativeMaxAdWrapper = (NativeMaxAdWrapper)result;
      Intrinsics.checkNotNullParameter(nativeMaxAdWrapper, "result");
      this.resultRef.element = this.handler.createAd(this.requestId, nativeMaxAdWrapper, this.adUnit);
      final AdLoadResultListener adLoadResultListener = (AdLoadResultListener)this.listenerRef.element;
      if (adLoadResultListener != null) {
         adLoadResultListener.onResult(this.handler, this.scope, (IKSdkBaseLoadedAd)this.resultRef.element, this.adUnitId, null);
      }

      this.listenerRef.element = null;
      // Tracking runs whether or not a listener was waiting for the result.
      CoroutineScope trackerScope = AdManager.scope;
      AdManager.track((IKSdkBaseLoadedAd)this.resultRef.element);
   }
}
