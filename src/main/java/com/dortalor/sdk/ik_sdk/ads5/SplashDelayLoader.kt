package com.dortalor.sdk.ik_sdk.ads5

import app.ui.util.PopupHolder
import app.ui.util.SdkComponents

/**
 * Load splash lõi với độ trễ
 */
class SplashDelayLoader(private val splashHolder: PopupHolder) {

    /**
     * Stores the wait result in the holder first, then logs and queries the first ad type; the
     * holder is set before either runs.
     */
    suspend fun load() {
        // Waits up to 1000 ms, checking every 200 ms, and keeps the result for the caller
        splashHolder.value = AdController.awaitWithDelay(1000L, 200L, SplashDelayCheck())

        AdController.log("loadSplashScreenAdCore") { startDelayLog() }

        SdkComponents.firstAdController.getFirstAdType()
    }
    companion object {
        fun startDelayLog(): String = "start with delay 1"
    }

}
