/*
 * Forwards a load success or failure to the AdLoadCallback stored in the AdManager callbacks map
 * for adName, clears that entry, and writes a loadAd log line; LoadSuccessNotifier and
 * LoadFailNotifier call into it from coroutines.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.AdLoadCallback;
import app.ui.util.AdManager;
import app.ui.util.ErrorMessageLambda;
import app.ui.util.MessageLambda;
import app.ui.util.NullChecks;
import app.ui.util.StringAppender;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class LoadAdListenerRetry implements AdLoadListener2 {
   public final AdManager manager;
   public final String adName;

   public LoadAdListenerRetry(AdManager manager, String adName) {
      this.manager = manager;
      this.adName = adName;
   }

   @Override
   public final void onAdLoaded() {
      // Lookup by adName may return null; then nothing is notified, yet the entry is still removed
      // and the event logged.
      AdLoadCallback callback = (AdLoadCallback)this.manager.callbacks.get(this.adName);
      if (callback != null) {
         callback.onAdLoaded();
      }

      this.manager.callbacks.remove(this.adName);
      AdManager.log(this.manager, "loadAd", new MessageLambda(20));
   }

   public static final String loadedMessage() {
      return "onAdLoaded";
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      NullChecks.checkNotNullParameter(error, "error");
      // The error is null-checked first, then passed unchanged to the stored callback before the
      // entry is cleared.
      AdLoadCallback callback = (AdLoadCallback)this.manager.callbacks.get(this.adName);
      if (callback != null) {
         callback.onAdLoadFail(error);
      }

      this.manager.callbacks.remove(this.adName);
      AdManager.log(this.manager, "loadAd", new ErrorMessageLambda(error, 3));
   }

   public static final String loadFailMessage(IKAdError error) {
      return StringAppender.append("onAdLoadFail ", error);
   }
}
