package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.session.AdLogger

/** The events of one widget's ad: each is logged with the widget's placement and ad type. */
class WidgetAnalytics {
    @JvmField
    var placement: String? = null

    @JvmField
    var adType: String? = null

    private fun track(event: String, adNetworkName: String, placement: String, scriptName: String, extra: Any?) {
        AdLogger.log("IkmWidgetAdView_$adType") { "$event $adNetworkName $placement $scriptName $extra" }
    }

    fun trackShowStart(placement: String) = track("show_start", "", placement, "", null)

    fun trackSdkFail(adNetworkName: String, placement: String, scriptName: String, error: IKAdError) =
        track("sdk_fail", adNetworkName, placement, scriptName, error)

    fun trackCompleted(adNetworkName: String, placement: String, scriptName: String, uuid: String) =
        track("completed", adNetworkName, placement, scriptName, uuid)

    fun trackClick(adNetworkName: String, placement: String, scriptName: String, uuid: String) =
        track("click", adNetworkName, placement, scriptName, uuid)

    fun trackShown(adNetworkName: String, placement: String, scriptName: String, priority: Int, uuid: String) =
        track("shown", adNetworkName, placement, scriptName, "$priority $uuid")

    fun trackFailure(adNetworkName: String, placement: String, scriptName: String, error: IKAdError) =
        track("show_fail", adNetworkName, placement, scriptName, error)
}
