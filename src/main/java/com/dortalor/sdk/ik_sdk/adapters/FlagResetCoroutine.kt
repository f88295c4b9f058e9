package com.dortalor.sdk.ik_sdk.adapters

import kotlinx.coroutines.delay

/** Clears the initializing flag after 30 seconds. */
internal suspend fun flagResetCoroutine() {
    // Lets a later initialization attempt start if the current one never finishes.
    delay(30_000)
    FairBidInitializer.isInitializing.set(false)
}
