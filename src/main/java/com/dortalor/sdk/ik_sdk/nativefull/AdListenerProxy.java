/*
 * Wraps another AdListener2 and passes ad callbacks straight through to it after checking their
 * arguments. Load failures, impressions, clicks and loaded-ad results are forwarded unchanged.
 * Retry failures are checked but go no further.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class AdListenerProxy implements AdListener2 {
   /**
    * Every forwarded callback reaches this listener; it is set once in the constructor and never
    * replaced.
    */
   public final AdListener2 listener;

   public AdListenerProxy(AdListener2 listener) {
      this.listener = listener;
   }

   @Override
   public void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
      ParamChecks.checkErrorParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
      this.listener.onLoadFailed(error, scriptName, adNetworkName);
   }

   @Override
   public void onRetryFailed(IKAdError error, String scriptName, String adNetworkName) {
      // Only the argument check runs here; the wrapped listener is not told of retry failures.
      ParamChecks.checkErrorParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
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

   @Override
   public void onLoadFailed(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
      // This onLoadFailed overload carries the loaded ad rather than an error, and passes it on
      // as-is.
      ParamChecks.checkAdParams(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
      this.listener.onLoadFailed(adData, scriptName, adNetworkName);
   }
}
