package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The purchases of one product type the store reported and the signature check let through.
 */
class IapCacheStore {
    val purchases = ConcurrentHashMap<String, PurchaseInfo>()
    val mutex = Mutex()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun hasPurchase(productId: String): Boolean = mutex.withLock { purchases.containsKey(productId) }
}
