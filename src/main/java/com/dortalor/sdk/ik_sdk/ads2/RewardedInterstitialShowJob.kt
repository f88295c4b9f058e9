/*
 * Shows a ready rewarded interstitial ad taken from the owner and reports a failure or a reward to
 * the listener. show first fetches the ready ad with findReadyAd(8). If there is none, it reports
 * NOT_VALID_ADS_TO_SHOW through onAdShowFail and stops. Otherwise it attaches the paid-event
 * listener and the full-screen callback before calling show, so both are in place when the ad
 * displays.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowListener

class RewardedInterstitialShowJob(
    private val owner: AdManagerImpl,
    private val listener: AdShowListener,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend fun show() {
        val ad = owner.findReadyAd(8)
        val adImpl = ad?.loadedAd as RewardedInterstitialAd?

        if (ad == null || adImpl == null) {
            // Both a missing record and a record whose loaded ad is null take this failure path.
            owner.logMessage("not valid Ad")
            listener.onAdShowFail(owner.adTag, adUnitId, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        (ad.loadedAd as RewardedInterstitialAd?)?.onPaidEventListener =
            owner.createPaidEventListener(ad.loadedAd as RewardedInterstitialAd?, adUnitId)

        owner.logMessage("showAd start show")

        (ad.loadedAd as RewardedInterstitialAd?)?.fullScreenContentCallback =
            RewardedInterstitialShowCallback(owner, listener, adUnitId, ad)
        (ad.loadedAd as RewardedInterstitialAd?)?.show(
            activity,
            {
                // The reward is reported with the shown ad's uuid together with the owner's tag
                // and the unit id.
                listener.onAdRewarded(owner.adTag, adUnitId, "show_", ad.uuid)
            })
    }
}
