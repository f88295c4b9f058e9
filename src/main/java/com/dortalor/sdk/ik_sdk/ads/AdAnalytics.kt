/*
 * Writes each show event of an ad type as one log line tagged with that type. The four public
 * events differ only in the event word they hand to record.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.session.AdLogger

/**
 * The show events of one ad type ("reward", "reward_inter" ...) as the format's controller
 * records them.
 */
abstract class AdAnalytics(val adType: String) {
    /**
     * For example, onAdClicked on screen "home" logs "clicked network=… screen=home script=… id=…"
     * under the adType tag.
     */
    private fun record(event: String, adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        AdLogger.log(adType) { "$event network=$adNetworkName screen=$screen script=$scriptName id=$adUUID" }

    fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        record("showed", adNetworkName, screen, scriptName, adUUID)

    fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        record("impression", adNetworkName, screen, scriptName, adUUID)

    fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        record("clicked", adNetworkName, screen, scriptName, adUUID)

    fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        record("rewarded", adNetworkName, screen, scriptName, adUUID)
}
