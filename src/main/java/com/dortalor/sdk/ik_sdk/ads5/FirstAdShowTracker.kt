package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.cache.PendingEventQueue
import com.dortalor.sdk.ik_sdk.config.SdkGlobals

internal class FirstAdShowTracker(
    private val firstAdTime: Long,
    private val adCount: Int,
    private val adId: String
) {
    /**
     * Reports the first ad shown with its elapsed time.
     */
    suspend fun show() {
        val elapsedTime = BillingManager.getElapsedTime("First Ads showed", firstAdTime);
        BillingManager.trackEvent(
            "app_start_track",
            elapsedTime,
            adCount,
            "showed",
            adId,
            null,
        )
        // Clearing happens only after the event is tracked, so elapsed time and the event are
        // recorded before global state and pending events are reset.
        SdkGlobals.clearState()
        // Replace the queue with a fresh list rather than clearing the old one in place
        PendingEventQueue.events = ArrayList()
    }
}
