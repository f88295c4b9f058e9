package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tracks a completed purchase: logs it, hands it to the purchase handler, runs the IAP
 * tracking task if enabled, and notifies the purchase listener.
 */
class PurchaseTracker(
    private val productId: String,
    private val info: PurchaseInfo
) {
    /**
     * Processes a completed purchase: logs it, hands it to the purchase handler, runs the
     * IAP tracking task if enabled, and notifies the purchase listener.
     */
    suspend fun run() {
        // Step 1: Log and handle purchase
        val handler = BillingFacade.Companion.purchaseHandler
        handler.log("whenProductPurchased") { startLogMessage() }
        handler.handlePurchase(productId, info)

        // Step 2: Fire IAP tracking task if enabled
        if (IapCache.trackingEnabled) {
            // Tracking runs on IO and finishes before the listener is notified.
            withContext(Dispatchers.IO) {
                PurchaseTrackingTask(productId).run()
            }
        }

        // Step 3: Notify listener
        runCatching {
            // A listener exception is swallowed so it cannot undo the already handled purchase.
            BillingFacade.Companion.purchaseHandler.purchaseListener?.onPurchased(productId, info)
        }
    }

    companion object {
        /**
         * Returns the log message emitted when purchase tracking starts.
         */
        fun startLogMessage(): String = "trackingIAP start run"
    }
}
