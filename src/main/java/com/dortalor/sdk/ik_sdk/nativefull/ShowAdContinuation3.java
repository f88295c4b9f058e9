/*
 * Keeps the state of a suspended NativeFullScreenController.handleShowError call: its arguments,
 * an intermediate value, the result and the state and step counters. When the coroutine resumes,
 * it re-enters handleShowError.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.ContinuationImplBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class ShowAdContinuation3 extends ContinuationImplBase {
   public NativeFullScreenController presenter;
   public String scriptName;
   public AdListener2 listener;
   public IKSdkProdWidgetDetailDto itemAds;
   public IKAdError error;
   public Object data;
   public Object result;
   public int state;
   public int step;
   /**
    * This is the controller whose handleShowError is re-entered on resume. Unlike the mutable
    * presenter field, it is set once by the constructor.
    */
   public final NativeFullScreenController controller;

   public ShowAdContinuation3(NativeFullScreenController controller, ContinuationImplBase completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Flags the continuation as resumed and re-enters the suspend function.
      this.result = $result;
      // Only the sign bit of state is set; its lower bits are kept.
      this.state |= Integer.MIN_VALUE;
      return this.controller.handleShowError((String) null, (RetryAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImplBase) this);
   }
}
