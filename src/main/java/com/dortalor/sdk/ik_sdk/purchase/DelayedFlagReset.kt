package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.delay

/**
 * Waits 20 seconds, then clears [BillingFacade.isFetchInProgress].
 */
internal suspend fun DelayedFlagReset() {
    // The flag stays set for the full 20000 ms regardless of whether the fetch finished earlier.
    delay(20000L)
    BillingFacade.instance.isFetchInProgress = false
}
