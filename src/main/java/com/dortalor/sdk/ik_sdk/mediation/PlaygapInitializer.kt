package com.dortalor.sdk.ik_sdk.mediation

import com.dortalor.sdk.ik_sdk.session.AdLogger

/**
 * Starts the Playgap network with the app key of the inter config; no Playgap SDK is reachable
 * here, so it keeps the key and logs the start.
 */
object PlaygapInitializer {
    @Volatile
    var appKey: String? = null

    fun initialize(appKey: String) {
        this.appKey = appKey
        AdLogger.log("PlaygapInitializer") { "initialize $appKey" }
    }
}
