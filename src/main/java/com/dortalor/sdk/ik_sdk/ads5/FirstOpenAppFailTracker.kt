/*
 * Records a failed first-open splash ad show: it sends a tracking event carrying a resolved delay,
 * logs the error, resets the remote ad config and replaces the pending event list with an empty
 * one.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.cache.PendingEventQueue
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder

/**
 * Track show fail
 */
class FirstOpenAppFailTracker(private val delayMillis: Long, private val error: IKAdError) {

    suspend fun track() {
        // AdController resolves the delay under the "First Ads fail" label before the event goes
        // out with the show_failed status and the error.
        AdController.trackEvent(
            "app_start_track",
            AdController.resolveDelay("First Ads fail", delayMillis),
            0, "show_failed", "", error
        )

        AdController.logError("showSplashScreenAd") { buildShowFailLog(error) }
        RemoteConfigHolder.resetAds()

        // Drop any pending events by starting a fresh list
        PendingEventQueue.events = ArrayList()
    }

    companion object {
        fun buildShowFailLog(e: IKAdError): String = "FirstOpenApp onAdsShowFail_ $e"
    }
}
