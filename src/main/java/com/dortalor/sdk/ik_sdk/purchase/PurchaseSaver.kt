/*
 * Adds a purchase to the cache under the shared mutex and flushes only when something new was
 * stored.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

internal object PurchaseSaver {
    suspend fun save(cache: PurchaseCache, productKey: String, newPurchase: PurchaseInfo) {
        cache.mutex.withLock {
            // A key already present is neither replaced nor flushed.
            if (!cache.purchases.containsKey(productKey)) {
                cache.purchases[productKey] = newPurchase
                cache.launchFlush()
            }
        }
    }
}
