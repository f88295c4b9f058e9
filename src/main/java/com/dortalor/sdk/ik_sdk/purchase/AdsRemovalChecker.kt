package com.dortalor.sdk.ik_sdk.purchase

import app.ui.util.DefaultProductIds
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Determines whether the user has purchased any product that removes ads.
 * Uses a 3-minute memory cache.
 */
class AdsRemovalChecker {

    /**
     * Returns true if the user has a package matching any ads-removal product ID.
     *
     * The check merges two ID sources: the default product IDs (only when a billing
     * config is set) and the IDs loaded for the remove-ads key.
     * Results are cached in-memory for 3 minutes; failures keep the cached value.
     */
    suspend fun check(): Boolean {
        runCatching {
            val now = System.currentTimeMillis()
            // Within 3 minutes of the last stamp the check is skipped and the cached boolean is
            // returned; the initial zero stamp always forces a check.
            if (now - IapCache.removeAdsCache.first <= 180_000L) {
                return@runCatching
            }

            // Without a billing config the default IDs are left out and only the remove-ads key's
            // IDs count.
            val productIds = if (IapCache.billingConfig != null) DefaultProductIds.ids else null
            val removeAdIds = AdPreloader.loadIds("sdk_other_product_id_will_remove_ads")
            val allIds = ArrayList<String?>()
            // Each merge is retried once after a short delay if it fails
            val defaultMerge = runCatching {
                if (productIds != null) {
                    allIds.addAll(productIds)
                }
            }
            // A failed merge gets one retry after 200 ms; a second failure is ignored and the list
            // continues without those IDs.
            if (defaultMerge.exceptionOrNull() != null) {
                delay(200L)
                runCatching {
                    if (productIds != null) {
                        allIds.addAll(productIds)
                    }
                }
            }
            if (runCatching { allIds.addAll(removeAdIds) }.exceptionOrNull() != null) {
                delay(200L)
                runCatching { allIds.addAll(removeAdIds) }
            }

            val packages = withContext(Dispatchers.Default) {
                // Load or refresh IAP packages
                IapPackageLoader2().load(this)
            }

            val result = packages.any { it.productId in allIds }
            // Any exception before this line leaves the old stamp and result in place, so the next
            // call tries again.
            IapCache.removeAdsCache = Pair(now, result)
        }
        return IapCache.removeAdsCache.second
    }
}
