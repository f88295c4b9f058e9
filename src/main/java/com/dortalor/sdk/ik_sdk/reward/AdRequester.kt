/*
 * Turns one rewarded-interstitial request into a single show call through RewardedInterstitialAd2,
 * and passes the show's events on to an optional listener.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import app.ui.util.AdRequestState
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener

/**
 * Answers one rewarded-interstitial request: shows the best of the ads already loaded (or loads
 * one when none is) and hands the events to the requester's listener.
 */
class AdRequester(private val callback: AdsShowListener?, private val state: AdRequestState) {
    /**
     * Relays each show event to the requester's listener; with a null listener the events are
     * dropped.
     */
    private val adsCallback = object : AdsCallback {
        override fun onAdsShowed() { callback?.onAdsShowed() }
        override fun onAdsRewarded() { callback?.onAdsRewarded() }
        override fun onAdsDismiss() { callback?.onAdsDismiss() }
        override fun onAdsShowFail(error: com.dortalor.android.sdk.data.dto.pub.IKAdError) { callback?.onAdsShowFail(error) }
        override fun onAdsShowTimeout() { callback?.onAdsShowTimeout() }
    }

    suspend fun showBestAd(activity: Activity?, screenName: String?, loadedAds: ArrayList<SDKAdPriorityDto>, requestState: AdRequestState) {
        // Setting answered first means a repeat call with the same state returns at once, even
        // when no ad ends up shown.
        if (requestState.answered) return
        requestState.answered = true
        val best = loadedAds.maxByOrNull { it.adPriority }
        // The highest adPriority wins, e.g. priorities 3 and 7 pick the 7; an empty list, a
        // network with no manager or no ready ad leaves ad null, so the fallback path runs.
        val ad = best?.let { RewardedInterstitialAd2.managerOf(it.adNetwork)?.getReadyAd(0) }
        if (ad == null) {
            RewardedInterstitialAd2.showLoadedAd(activity, adsCallback, screenName.orEmpty())
        } else {
            RewardedInterstitialAd2.showAdOf(activity, adsCallback, screenName.orEmpty(), ad)
        }
    }
}
