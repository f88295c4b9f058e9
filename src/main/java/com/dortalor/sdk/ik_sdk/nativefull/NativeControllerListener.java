/*
 * Receives the result of a native-ad load and hands a log message to AdLogger under the tag
 * IKNativeController_. It then passes the same result to the wrapped PreloadListener. The two
 * static methods build the text for the loaded and failed messages.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.ErrorLogMessageLambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.LogMessageLambda;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

public final class NativeControllerListener implements AdLoadListener2 {
   public final PreloadListener listener;

   public static final String loadedLogMessage() {
      return "preloadAd_ loadBackupAd_ onAdLoaded";
   }

   public static final String loadFailLogMessage(IKAdError error) {
      // The failure text is the fixed prefix joined with the error through ParamChecks.concat.
      return ParamChecks.concat("preloadAd_ onAdLoadFail_ ", error);
   }

   public NativeControllerListener(PreloadListener listener) {
      this.listener = listener;
   }

   @Override
   public void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdLogger.log("IKNativeController_", new ErrorLogMessageLambda(error, 0));
      this.listener.onAdLoadFail(error);
   }

   @Override
   public void onAdLoaded() {
      AdLogger.log("IKNativeController_", new LogMessageLambda(27));
      this.listener.onAdLoaded();
   }
}
