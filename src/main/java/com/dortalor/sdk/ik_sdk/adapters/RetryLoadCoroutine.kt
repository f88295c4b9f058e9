package com.dortalor.sdk.ik_sdk.adapters

import kotlinx.coroutines.delay

/** Waits for the FairBid initialization, then runs the load once. */
internal suspend fun retryLoadCoroutine(loadAd: () -> Unit) {
    // Total wait is at most 3.2 seconds (2000 + 1200 ms); the load runs exactly once either way.
    delay(2000L)

    if (FairBidInitializer.isInitialized) {
        loadAd()
    } else {
        // give the initialization a little more time, then load anyway
        delay(1200L)
        loadAd()
    }
}
