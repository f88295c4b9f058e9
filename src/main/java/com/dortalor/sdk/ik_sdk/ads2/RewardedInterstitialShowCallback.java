/*
 * Relays the full-screen events of a shown rewarded interstitial to an AdShowListener and keeps
 * AdManagerImpl's showing flag up to date. Each event is logged and forwarded with the network
 * from getAdNetwork, the ad unit id, and a tag made from "show__" and the loaded ad's priority.
 * Every event except the show failure also passes the loaded ad's uuid. The flag becomes true when
 * the content appears and false when it is dismissed or fails to show.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;
import app.ui.util.Strings;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener;

public final class RewardedInterstitialShowCallback extends FullScreenContentCallback {
    public final String $adUnitId;
    public final IKSdkBaseLoadedAd $loadedAd;
    public final AdShowListener $showListener;
    public final AdManagerImpl this$0;

    public RewardedInterstitialShowCallback(AdManagerImpl adManagerImpl, AdShowListener adShowListener, String str, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.this$0 = adManagerImpl;
        this.$showListener = adShowListener;
        this.$adUnitId = str;
        this.$loadedAd = iKSdkBaseLoadedAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManagerImpl.writeLog(this.this$0, "showAdOnAdClicked");
        // The tag joins "show__" with the ad's priority, so an ad loaded with priority 2 is
        // reported as "show__2".
        this.$showListener.onAdClicked(AdManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, Strings.concat("show__", this.$loadedAd.getAdPriority()), this.$loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flag is cleared before the listener is told, so code run from onAdDismissed already
        // sees no ad showing.
        AdManagerImpl.setShowingAd(this.this$0, false);
        AdManagerImpl.writeLog(this.this$0, "showAdOnAdDismissedFullScreenContent");
        this.$showListener.onAdDismissed(AdManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, Strings.concat("show__", this.$loadedAd.getAdPriority()), this.$loadedAd.getUuid());
        // After the dismissal is reported, this callback and the paid-event listener are detached
        // from the ad. getLoadedAd can return null, which is why each step checks for it first.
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
        AdManagerImpl.setShowingAd(this.this$0, false);
        // The show-failure report carries the wrapped error in place of the uuid that the other
        // events send.
        this.$showListener.onAdShowFailed(AdManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, Strings.concat("show__", this.$loadedAd.getAdPriority()), new IKAdError(adError));
        AdManagerImpl.writeLog(this.this$0, "showAd onAdFailedToShowFullScreenContent error:" + adError + " ");
    }

    @Override
    public final void onAdImpression() {
        AdManagerImpl.writeLog(this.this$0, "showAdOnAdImpression");
        this.$showListener.onAdImpression(AdManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, Strings.concat("show__", this.$loadedAd.getAdPriority()), this.$loadedAd.getUuid());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set before onAdShowed runs, so the listener sees the ad as showing. The priority is
        // passed twice: once inside the tag and once on its own.
        AdManagerImpl.setShowingAd(this.this$0, true);
        AdManagerImpl.writeLog(this.this$0, "showAdOnAdShowedFullScreenContent");
        this.$showListener.onAdShowed(AdManagerImpl.getAdNetwork(this.this$0), this.$adUnitId, Strings.concat("show__", this.$loadedAd.getAdPriority()), this.$loadedAd.getAdPriority(), this.$loadedAd.getUuid());
    }
}
