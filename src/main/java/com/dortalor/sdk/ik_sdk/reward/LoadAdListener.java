/*
 * Relays one load result for the ad named adName to the AdLoadCallback that AdManager keeps in its
 * callbacks map under that name, then drops the entry and logs under the tag loadAd.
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

public final class LoadAdListener implements AdLoadListener2 {
   public final AdManager manager;
   public final String adName;

   public LoadAdListener(AdManager manager, String adName) {
      this.manager = manager;
      this.adName = adName;
   }

   @Override
   public final void onAdLoaded() {
      // A missing entry is allowed: the callback is skipped, but the remove and the log still
      // happen.
      AdLoadCallback callback = (AdLoadCallback)this.manager.callbacks.get(this.adName);
      if (callback != null) {
         callback.onAdLoaded();
      }

      // Removed after notifying, so a repeated event for this name finds no callback unless a new
      // one has been stored.
      this.manager.callbacks.remove(this.adName);
      AdManager.log(this.manager, "loadAd", new MessageLambda(19));
   }

   public static final String loadedMessage() {
      return "onAdLoaded";
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      NullChecks.checkNotNullParameter(error, "error");
      AdLoadCallback callback = (AdLoadCallback)this.manager.callbacks.get(this.adName);
      if (callback != null) {
         callback.onAdLoadFail(error);
      }

      this.manager.callbacks.remove(this.adName);
      AdManager.log(this.manager, "loadAd", new ErrorMessageLambda(error, 2));
   }

   public static final String loadFailMessage(IKAdError error) {
      return StringAppender.append("onAdLoadFail ", error);
   }
}
