/*
 * Logs each widget ad event through AdLogger, under a tag ending in the current adType. The
 * AdAnalytics overrides and the trackShowed and trackShowFail aliases all funnel into the private
 * track. track joins the event name, network, placement, script name and one extra value into a
 * single message.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.session.AdLogger

/** The events of one widget's ad: each is logged with the widget's placement and ad type. */
class WidgetAnalytics : com.dortalor.sdk.ik_sdk.adevents.AdAnalytics {
    @JvmField
    var placement: String? = null

    @JvmField
    var adType: String? = null

    /**
     * Fields are joined by single spaces, so empty ones leave gaps; trackShowStart("home") gives
     * "show_start  home  null", since a null extra prints as null. The placement argument is used,
     * not the placement field.
     */
    private fun track(event: String, adNetworkName: String, placement: String, scriptName: String, extra: Any?) {
        AdLogger.log("IkmWidgetAdView_$adType") { "$event $adNetworkName $placement $scriptName $extra" }
    }

    fun trackShowStart(placement: String) = track("show_start", "", placement, "", null)

    fun trackSdkFail(adNetworkName: String, placement: String, scriptName: String, error: IKAdError) =
        track("sdk_fail", adNetworkName, placement, scriptName, error)

    fun trackCompleted(adNetworkName: String, placement: String, scriptName: String, uuid: String) =
        track("completed", adNetworkName, placement, scriptName, uuid)

    override fun trackClick(adNetworkName: String, placement: String, scriptName: String, uuid: String) =
        track("click", adNetworkName, placement, scriptName, uuid)

    override fun trackClosed(adNetworkName: String, placement: String, scriptName: String, uuid: String) =
        track("closed", adNetworkName, placement, scriptName, uuid)

    override fun trackImpression(adNetworkName: String, placement: String, scriptName: String, uuid: String) =
        track("impression", adNetworkName, placement, scriptName, uuid)

    /**
     * Priority and uuid share the one extra slot; priority 3 with uuid "u1" logs "3 u1".
     */
    fun trackShown(adNetworkName: String, placement: String, scriptName: String, priority: Int, uuid: String) =
        track("shown", adNetworkName, placement, scriptName, "$priority $uuid")

    /**
     * The error goes in as the extra value, so its string form ends the message.
     */
    fun trackFailure(adNetworkName: String, placement: String, scriptName: String, error: IKAdError) =
        track("show_fail", adNetworkName, placement, scriptName, error)

    /** trackShown and trackFailure under the names the banner and native widget listeners call. */
    override fun trackShowed(adNetworkName: String, placement: String, scriptName: String, priority: Int, uuid: String) =
        trackShown(adNetworkName, placement, scriptName, priority, uuid)

    /**
     * This goes through trackFailure, so both names log the same "show_fail" event.
     */
    override fun trackShowFail(adNetworkName: String, placement: String, scriptName: String, error: IKAdError) =
        trackFailure(adNetworkName, placement, scriptName, error)
}
