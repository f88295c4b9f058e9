package com.dortalor.sdk.ik_sdk.adapters

import com.dortalor.sdk.ik_sdk.session.AdLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FairBid's start state: loads wait for it, and a FairBid load before the SDK start has started
 * FairBid reports NETWORK_NOT_INITIALIZED.
 */
object FairBidInitializer {
    val isInitializing = AtomicBoolean(false)

    @Volatile
    var isInitialized = false

    suspend fun awaitInitReady(): Boolean = isInitialized

    /** FairBid is built into this app (its loads wait for initialize). */
    fun isAvailable(): Boolean = true

    /** Starts FairBid with a config's app key; no FairBid SDK is reachable here, so the start completes at once. */
    fun initialize(appKey: String) {
        if (isInitialized || !isInitializing.compareAndSet(false, true)) return
        AdLogger.log("FairBidInitializer") { "initialize $appKey" }
        // A start that never ends lets a later one try after 30 s.
        CoroutineScope(Dispatchers.Default).launch { flagResetCoroutine() }
        isInitialized = true
        isInitializing.set(false)
    }
}
