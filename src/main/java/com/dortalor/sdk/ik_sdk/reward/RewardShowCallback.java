/*
 * Turns the per-network show events of a rewarded ad into calls on an AdsShowListener, analytics
 * through AdTracker under the type reward, log lines under showAds, and updates to
 * SuspendSettingSource.INSTANCE. Showing, dismissal and show failure each update the showing flag
 * and cancel the Job stored in jobHolder, so that job stops once the show reaches any outcome.
 * Reward, click and impression events are forwarded with the same four strings to the helper from
 * SuspendSettingSource.createHelper.
 */
package com.dortalor.sdk.ik_sdk.reward;

import kotlin.Pair;
import app.ui.util.NullChecks;
import app.ui.util.ParamGuard;
import app.ui.util.PopupHolder;
import app.ui.util.ScreenErrorLambda;
import app.ui.util.ScreenTagLambda;
import app.ui.util.StringConcat;
import app.ui.util.TextChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener;
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.tracking.AdTracker;

import kotlinx.coroutines.Job;

public final class RewardShowCallback extends AdShowListener {
   public final AdsShowListener listener;
   /**
    * Its value is read and cast to Job at every show outcome, so it must hold a Job or null by the
    * time events arrive.
    */
   public final PopupHolder jobHolder;

   public RewardShowCallback(AdsShowListener listener, PopupHolder jobHolder) {
      super();
      this.listener = listener;
      this.jobHolder = jobHolder;
   }

   @Override
   public final void onAdRewarded(String adNetworkName, String screen, String scriptName, String adUUID) {
      // All four strings are required non-null; the listener is told about the reward before the
      // helper sees it.
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      this.listener.onAdsRewarded();
      SuspendSettingSource.createHelper(SuspendSettingSource.INSTANCE).onAdRewarded(adNetworkName, screen, scriptName, adUUID);
   }

   @Override
   public final void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      SuspendSettingSource.createHelper(SuspendSettingSource.INSTANCE).onAdClicked(adNetworkName, screen, scriptName, adUUID);
   }

   @Override
   public final void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      SuspendSettingSource.createHelper(SuspendSettingSource.INSTANCE).onAdImpression(adNetworkName, screen, scriptName, adUUID);
      SuspendSettingSource.log("showAds", new ScreenTagLambda(screen, 3));
   }

   @Override
   public final void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      // The showing flag goes false and the job is cancelled before the closed event is tracked
      // and the listener is told.
      SuspendSettingSource.INSTANCE.setShowing(false);
      BaseAdController.cancelJob((Job)this.jobHolder.value);
      // Blank values are tracked as empty strings, for example a screen of three spaces becomes
      // ""; adUUID is sent as received.
      String network = TextChecks.isBlank(adNetworkName) ? "" : adNetworkName;
      String screenName = !TextChecks.isBlank(screen) ? screen : "";
      String script = TextChecks.isBlank(scriptName) ? "" : scriptName;
      AdTracker.trackAdShow(
         "reward", "closed", screenName, new Pair("ad_network", network), new Pair("script_name", script), new Pair("ad_custom_id", adUUID), new Pair("recall_ad", "no")
      );
      this.listener.onAdsDismiss();
      SuspendSettingSource.log("showAds", new ScreenTagLambda(screen, 2));
   }

   @Override
   public final void onAdShowed(String adNetworkName, String screen, String scriptName, int index, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      // The flag is set to true and the job cancelled before the listener is called, so the flag
      // is already true when onAdsShowed runs.
      SuspendSettingSource.INSTANCE.setShowing(true);
      SuspendSettingSource.log("showAds", new ScreenTagLambda(screen, 1));
      BaseAdController.cancelJob((Job)this.jobHolder.value);
      this.listener.onAdsShowed();
      String network = TextChecks.isBlank(adNetworkName) ? "" : adNetworkName;
      String screenName = TextChecks.isBlank(screen) ? "" : screen;
      String script = TextChecks.isBlank(scriptName) ? "" : scriptName;
      AdTracker.trackAdShow(
         "reward",
         "showed",
         screenName,
         new Pair("ad_network", network),
         new Pair("script_name", script),
         new Pair("ad_custom_id", adUUID),
         new Pair("recall_ad", "no")
      );
   }

   @Override
   public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
      // Unlike the other events there is no adUUID, so each parameter is checked separately and
      // the tracked event omits ad_custom_id and recall_ad.
      NullChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
      NullChecks.checkNotNullParameter(screen, "screen");
      NullChecks.checkNotNullParameter(scriptName, "scriptName");
      NullChecks.checkNotNullParameter(error, "error");
      SuspendSettingSource.INSTANCE.setShowing(false);
      SuspendSettingSource.log("showAds", new ScreenErrorLambda(screen, error, 13));
      BaseAdController.cancelJob((Job)this.jobHolder.value);
      this.listener.onAdsShowFail(error);
      String network = TextChecks.isBlank(adNetworkName) ? "" : adNetworkName;
      String screenName = TextChecks.isBlank(screen) ? "" : screen;
      String script = TextChecks.isBlank(scriptName) ? "" : scriptName;
      // The error code is sent as its decimal string, so a code of 3 is sent as "3".
      AdTracker.trackAdShow("reward", "show_failed", screenName, new Pair("ad_network", network), new Pair("script_name", script), new Pair("error_code", String.valueOf(error.getCode())));
   }

   /**
    * Builds the dismiss log text by appending ", onAdDismissed" to tag through
    * StringConcat.concat.
    */
   public static final String dismissedTag(String tag) {
      return StringConcat.concat(tag, ", onAdDismissed");
   }

   public static final String impressionTag(String tag) {
      return StringConcat.concat(tag, ", onAdImpression");
   }

   /**
    * Plain concatenation: network x and error e give "x, onAdShowFailed " followed by
    * e.toString().
    */
   public static final String showFailedMessage(String adNetworkName, IKAdError error) {
      return adNetworkName + ", onAdShowFailed " + error;
   }

   public static final String readyTag(String tag) {
      return StringConcat.concat(tag, ", onAdReady");
   }
}
