/*
 * Wraps a caller's AdListener2 and passes ordinary callbacks straight to it. On a retry failure it
 * asks NativeFullScreenController.instance to show again, then sends a RetryFailedCallback notice
 * to the screen. The retry budget is an IntRef, so its decrements are seen by every holder of the
 * same reference. A loaded-ad callback is forwarded and followed by an AdLoadedCallback notice to
 * the same screen.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class RetryAdListener implements AdListener2 {
   public final AdListener2 listener;
   public final boolean retryOnReady;
   /**
    * Shared mutable count of retries left; each retried ready-current-ad error lowers it by one.
    */
   public final Ref.IntRef retryCounter;
   /**
    * Screen name used for re-showing and for screen notices. It is separate from the scriptName
    * passed into callbacks, which is only forwarded.
    */
   public final String scriptName;
   public final IKSdkProdWidgetDetailDto itemAds;

   public RetryAdListener(AdListener2 listener, String scriptName, boolean retryOnReady, Ref.IntRef retryCounter, IKSdkProdWidgetDetailDto itemAds) {
      super();
      this.listener = listener;
      this.scriptName = scriptName;
      this.retryOnReady = retryOnReady;
      this.retryCounter = retryCounter;
      this.itemAds = itemAds;
   }

   @Override
   public void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
      ParamChecks.checkErrorParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
      this.listener.onLoadFailed(error, scriptName, adNetworkName);
   }

   @Override
   public void onRetryFailed(IKAdError error, String scriptName, String adNetworkName) {
      ParamChecks.checkErrorParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
      // A "ready current ad" error retries the show while the retry budget lasts.
      if (this.retryOnReady && this.retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
         NativeFullScreenController controller = NativeFullScreenController.instance;
         String screen = this.scriptName;
         IKSdkProdWidgetDetailDto itemAds = this.itemAds;
         AdListener2 adListener = this.listener;
         // getClass() dereferences the singleton, so a null instance fails here, before the checks
         // and the show call.
         controller.getClass();
         Intrinsics.checkNotNullParameter(screen, "screen");
         Intrinsics.checkNotNullParameter(itemAds, "itemAds");
         Intrinsics.checkNotNullParameter(adListener, "adListener");
         // The wrapped listener, not this wrapper, goes to the re-show. Example: with retryCounter
         // at 2, two such errors each re-show with the last flag true and bring the counter to 0.
         // A third error takes the else branch.
         controller.showAdWithListener(screen, itemAds, adListener, false, true);
         --this.retryCounter.element;
      } else {
         // Any other error code, a spent budget or retryOnReady false still re-shows, but with
         // both flags false.
         NativeFullScreenController.instance.showAdWithListener(this.scriptName, this.itemAds, this.listener, false, false);
      }

      // This runs after either branch, so every retry failure ends with a RetryFailedCallback
      // notice for this screen.
      NativeFullScreenController.instance.notifyScreen(this.scriptName, new RetryFailedCallback());
   }

   @Override
   public void onLoadFailed(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
      ParamChecks.checkAdParams(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
      this.listener.onLoadFailed(adData, scriptName, adNetworkName);
      NativeFullScreenController.instance.notifyScreen(this.scriptName, new AdLoadedCallback());
   }

   @Override
   public void onAdImpression(String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      this.listener.onAdImpression(scriptName, adNetworkName);
   }

   @Override
   public void onAdClicked(String scriptName, String adNetworkName) {
      Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      this.listener.onAdClicked(scriptName, adNetworkName);
   }
}
