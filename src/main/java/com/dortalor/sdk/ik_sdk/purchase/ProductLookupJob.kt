/*
 * Gets product details for one product ID. It serves them from the matching store cache when a
 * fresh, priced entry exists, and otherwise asks the store to look the product up. On that path,
 * PurchaseFlowCallback gets the listener, cache, product ID and store, so results reach the
 * listener through that callback.
 */
package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProductLookupJob(
    private val productType: String,
    private val store: PurchaseManager,
    private val listener: ProductDetailsListener,
    private val productId: String
) {

    suspend operator fun invoke() {
        // Only the exact string "inapp" selects the in-app cache, and any other type falls back to
        // the subscription cache.
        val cache = when (productType) {
            "inapp" -> store.inAppCache
            else -> store.subsCache
        }

        // If reading pending throws, the read counts as a cache miss and the job goes on to the
        // store lookup.
        val cachedEntry = runCatching { cache.pending[productId] }.getOrNull()
        if (cachedEntry != null) {
            val cacheTimestamp = cachedEntry.timestamp
            // The TimeoutCheck result is negated, so a true check marks the entry stale; it runs
            // on the Default dispatcher.
            val isCacheValid = withContext(Dispatchers.Default) { !TimeoutCheck(cacheTimestamp)() }

            // Cached details are served only while valid and when at least one product has a price
            if (isCacheValid) {
                val details = cachedEntry.details
                // A null list, or one where every price is zero (for example two products at 0),
                // falls through to a fresh lookup.
                if (details?.any { it.priceValue > 0 } == true) {
                    listener.onDetails(details)
                    return
                }
            }
        }

        store.lookupProduct(productId, productType, PurchaseFlowCallback(
            listener = listener,
            cache = cache,
            productId = productId,
            store = store
        ))
    }

}
