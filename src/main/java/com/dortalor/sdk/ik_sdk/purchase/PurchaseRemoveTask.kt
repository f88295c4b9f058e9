package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.sync.withLock

/**
 * Under [PurchaseCache.mutex], removes the entry from [PurchaseCache.purchases]
 * if present and schedules a flush.
 *
 * @param productId The product entry to remove.
 */
internal suspend fun PurchaseCache.PurchaseRemoveTask(productId: String) {
    // Checking and removing under the same lock keeps a concurrent writer from slipping in
    // between.
    mutex.withLock {
        if (purchases.containsKey(productId)) {
            purchases.remove(productId)
            // A flush is scheduled only when something was actually removed; absent products cost
            // no write.
            launchFlush()
        }
    }
}
