package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The purchases of one product type the store reported and the signature check let through,
 * saved in the bill prefs (see [PurchaseCache]).
 */
class IapCacheStore(context: Context, key: String) : PurchaseCache(context, key) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val cacheKey: String
        get() = buildStorageKey()
    val versionKey: String
        get() = buildVersionKey()

    /** Product details of this type the store gave, by product id ([ProductLookupJob]). */
    val pending = ConcurrentHashMap<String, ProductDetailsEntry>()

    /** Whether [productId] is owned: [hasPurchase] under the names the purchase jobs use. */
    suspend fun isOwned(productId: String) = hasPurchase(productId)

    suspend fun isValid(productId: String) = hasPurchase(productId)

    companion object {
        fun launchFlush(cache: IapCacheStore) = cache.launchFlush()
    }
}
