package com.dortalor.sdk.ik_sdk.listener

import app.ui.util.Param
import com.dortalor.sdk.ik_sdk.tracking.AdTracker

/** Reports the clicks and paid events of a shown ad of [adFormat] at a placement to the tracking. */
class AdEventReporter(private val adFormat: String) {
    fun trackClick(placementName: String, adNetwork: String) =
        AdTracker.trackAdShow(adFormat, "clicked", placementName, Param("ad_network", adNetwork))

    fun trackPaidEvent(placementName: String, adNetwork: String) =
        AdTracker.trackAdShow(adFormat, "paid", placementName, Param("ad_network", adNetwork))
}
