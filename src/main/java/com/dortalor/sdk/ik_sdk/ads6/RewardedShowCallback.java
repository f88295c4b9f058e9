/*
 * Forwards full screen events of a shown rewarded interstitial ad to an AdShowListener. Each event
 * is tagged with the network from AdMobManagerImpl.getAdNetwork, the ad unit id and a label built
 * as "show__" plus the loaded ad's priority, so priority 2 gives "show__2". The callbacks keep
 * AdMobManagerImpl's showing flag in step: it turns true when content is shown and false on
 * dismissal or on a failure to show.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedShowCallback extends FullScreenContentCallback {
    public final AdMobManagerImpl this$0;
    public final AdShowListener $listener;
    public final String $adUnitId;
    public final IKSdkBaseLoadedAd $loadedAd;

    public RewardedShowCallback(AdMobManagerImpl adMobManagerImpl, AdShowListener listener, String str, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.this$0 = adMobManagerImpl;
        this.$listener = listener;
        this.$adUnitId = str;
        this.$loadedAd = iKSdkBaseLoadedAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdMobManagerImpl.logMessage(this.this$0, "showAdOnAdClicked");
        AdShowListener listener = this.$listener;
        // Clicks only log and notify; the showing flag is left unchanged.
        listener.onClick(AdMobManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, "show__" + this.$loadedAd.getAdPriority(), this.$loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flag is cleared before the listener runs, so code reacting to onDismiss already sees
        // no ad showing.
        AdMobManagerImpl.setShowingAd(this.this$0, false);
        AdMobManagerImpl.logMessage(this.this$0, "showAdOnAdDismissedFullScreenContent");
        AdShowListener listener = this.$listener;
        listener.onDismiss(AdMobManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, "show__" + this.$loadedAd.getAdPriority(), this.$loadedAd.getUuid());
        // After dismissal, the content callback and the paid-event listener are detached from the
        // wrapped ad. The cast throws ClassCastException if the wrapper holds another ad type, and
        // a null ad skips the step.
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) this.$loadedAd.getLoadedAd();
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.setFullScreenContentCallback(null);
        }
        RewardedInterstitialAd rewardedInterstitialAd2 = (RewardedInterstitialAd) this.$loadedAd.getLoadedAd();
        if (rewardedInterstitialAd2 != null) {
            rewardedInterstitialAd2.setOnPaidEventListener(null);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // Unlike the other events, the listener receives the wrapped error instead of the ad's
        // uuid, and logging happens after the listener is notified.
        AdMobManagerImpl.setShowingAd(this.this$0, false);
        AdShowListener listener = this.$listener;
        listener.onShowFail(AdMobManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, "show__" + this.$loadedAd.getAdPriority(), new IKAdError(adError));
        AdMobManagerImpl.logMessage(this.this$0, "showAd onAdFailedToShowFullScreenContent error:" + adError + " ");
    }

    @Override
    public final void onAdImpression() {
        AdMobManagerImpl.logMessage(this.this$0, "showAdOnAdImpression");
        AdShowListener listener = this.$listener;
        // Impressions only log and notify, leaving the showing flag as it is.
        listener.onImpression(AdMobManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, "show__" + this.$loadedAd.getAdPriority(), this.$loadedAd.getUuid());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdMobManagerImpl.setShowingAd(this.this$0, true);
        AdMobManagerImpl.logMessage(this.this$0, "showAdOnAdShowedFullScreenContent");
        AdShowListener listener = this.$listener;
        // The priority is passed twice, once inside the tag and once as a plain number.
        listener.onShowed(AdMobManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, "show__" + this.$loadedAd.getAdPriority(), this.$loadedAd.getAdPriority(), this.$loadedAd.getUuid());
    }
}
