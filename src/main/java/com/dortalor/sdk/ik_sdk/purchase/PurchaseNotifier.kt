package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

/**
 * Stores a checked purchase in its cache.
 */
internal class PurchaseNotifier(
    private val cache: IapCacheStore,
    private val productId: String,
    private val info: PurchaseInfo
) {
    suspend fun notify() {
        cache.mutex.withLock { cache.purchases[productId] = info }
    }
}
