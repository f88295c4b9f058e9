/*
 * Handles show events of a rewarded interstitial: it drives the AdsShowListener, records events
 * through AdTracker under the type rewarded_inter, logs under showAds and keeps the showing flag
 * of RewardedInterstitialAd2.INSTANCE current. The Job held in jobHolder is cancelled when the ad
 * shows, is dismissed or fails to show. Rewards, clicks and impressions are passed on, with the
 * same four strings, to the helper built by RewardedInterstitialAd2.createHelper.
 */
package com.dortalor.sdk.ik_sdk.reward;

import kotlin.Pair;
import app.ui.util.NullChecks;
import app.ui.util.ParamGuard;
import app.ui.util.PopupHolder;
import app.ui.util.ScreenErrorLambda;
import app.ui.util.ScreenMessageLambda;
import app.ui.util.StringConcat;
import app.ui.util.TextChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener;
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;
import com.dortalor.sdk.ik_sdk.tracking.AdTracker;

import kotlinx.coroutines.Job;

public final class RewardedInterShowCallback extends AdShowListener {
   public final AdsShowListener listener;
   /**
    * Read and cast to Job on every show outcome; it must hold a Job or null by the time those
    * events arrive.
    */
   public final PopupHolder jobHolder;

   public RewardedInterShowCallback(AdsShowListener listener, PopupHolder jobHolder) {
      super();
      this.listener = listener;
      this.jobHolder = jobHolder;
   }

   @Override
   public final void onAdRewarded(String adNetworkName, String screen, String scriptName, String adUUID) {
      // Rejects null for any of the four strings, then rewards the listener first and the helper
      // second.
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      this.listener.onAdsRewarded();
      RewardedInterstitialAd2.createHelper(RewardedInterstitialAd2.INSTANCE).onAdRewarded(adNetworkName, screen, scriptName, adUUID);
   }

   @Override
   public final void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      RewardedInterstitialAd2.createHelper(RewardedInterstitialAd2.INSTANCE).onAdClicked(adNetworkName, screen, scriptName, adUUID);
   }

   @Override
   public final void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      RewardedInterstitialAd2.createHelper(RewardedInterstitialAd2.INSTANCE).onAdImpression(adNetworkName, screen, scriptName, adUUID);
      RewardedInterstitialAd2.log("showAds", new ScreenMessageLambda(screen, 28));
   }

   @Override
   public final void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      // Turning the flag off and cancelling the job come before the closed event and before the
      // listener's onAdsDismiss, with logging last.
      RewardedInterstitialAd2.INSTANCE.setShowing(false);
      BaseAdController.cancelJob((Job)this.jobHolder.value);
      // Each blank string, such as "  ", is replaced by "" before tracking; the screen check is
      // written inverted but gives the same result; adUUID is not cleaned.
      String network = TextChecks.isBlank(adNetworkName) ? "" : adNetworkName;
      String screenName = !TextChecks.isBlank(screen) ? screen : "";
      String script = TextChecks.isBlank(scriptName) ? "" : scriptName;
      AdTracker.trackAdShow(
         "rewarded_inter", "closed", screenName, new Pair("ad_network", network), new Pair("script_name", script), new Pair("ad_custom_id", adUUID), new Pair("recall_ad", "no")
      );
      this.listener.onAdsDismiss();
      RewardedInterstitialAd2.log("showAds", new ScreenMessageLambda(screen, 27));
   }

   @Override
   public final void onAdShowed(String adNetworkName, String screen, String scriptName, int index, String adUUID) {
      ParamGuard.checkNotNull(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
      // The flag becomes true, and the job is cancelled, before onAdsShowed reaches the listener.
      RewardedInterstitialAd2.INSTANCE.setShowing(true);
      RewardedInterstitialAd2.log("showAds", new ScreenMessageLambda(screen, 26));
      BaseAdController.cancelJob((Job)this.jobHolder.value);
      this.listener.onAdsShowed();
      String network = TextChecks.isBlank(adNetworkName) ? "" : adNetworkName;
      String screenName = TextChecks.isBlank(screen) ? "" : screen;
      String script = TextChecks.isBlank(scriptName) ? "" : scriptName;
      // Tracks a showed event with recall_ad fixed to no and the cleaned network, screen and
      // script names.
      AdTracker.trackAdShow(
         "rewarded_inter",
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
      // No adUUID arrives here, so the four arguments are null-checked one by one and ad_custom_id
      // is absent from the tracked event.
      NullChecks.checkNotNullParameter(adNetworkName, "adNetworkName");
      NullChecks.checkNotNullParameter(screen, "screen");
      NullChecks.checkNotNullParameter(scriptName, "scriptName");
      NullChecks.checkNotNullParameter(error, "error");
      RewardedInterstitialAd2.INSTANCE.setShowing(false);
      RewardedInterstitialAd2.log("showAds", new ScreenErrorLambda(screen, error, 12));
      BaseAdController.cancelJob((Job)this.jobHolder.value);
      this.listener.onAdsShowFail(error);
      String network = TextChecks.isBlank(adNetworkName) ? "" : adNetworkName;
      String screenName = TextChecks.isBlank(screen) ? "" : screen;
      String script = TextChecks.isBlank(scriptName) ? "" : scriptName;
      // error.getCode() is turned into text with String.valueOf, so a code of 3 is recorded as
      // "3".
      AdTracker.trackAdShow("rewarded_inter", "show_failed", screenName, new Pair("ad_network", network), new Pair("script_name", script), new Pair("error_code", String.valueOf(error.getCode())));
   }

   public static final String dismissedTag(String tag) {
      return StringConcat.concat(tag, ", onAdDismissed");
   }

   public static final String impressionTag(String tag) {
      return StringConcat.concat(tag, ", onAdImpression");
   }

   /**
    * Uses + so a null tag or error prints as null; for tag t and error e the text is "t,
    * onAdShowFailed " plus e.toString().
    */
   public static final String showFailedMessage(String tag, IKAdError error) {
      return tag + ", onAdShowFailed " + error;
   }

   /**
    * Adds ", onAdReady" to tag via StringConcat.concat to form the ready log text.
    */
   public static final String readyTag(String tag) {
      return StringConcat.concat(tag, ", onAdReady");
   }
}
