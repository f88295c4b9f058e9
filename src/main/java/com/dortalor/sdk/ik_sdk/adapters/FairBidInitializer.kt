package com.dortalor.sdk.ik_sdk.adapters

import java.util.concurrent.atomic.AtomicBoolean

/**
 * FairBid's start state: loads wait for it, and a FairBid load before the SDK start has started
 * FairBid reports NETWORK_NOT_INITIALIZED.
 */
object FairBidInitializer {
    val isInitializing = AtomicBoolean(false)

    @Volatile
    var isInitialized = false

    suspend fun awaitInitReady(): Boolean = isInitialized
}
