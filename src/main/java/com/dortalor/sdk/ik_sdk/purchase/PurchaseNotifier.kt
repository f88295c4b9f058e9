package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo

/**
 * Stores a checked purchase in its cache, which saves it to the bill prefs.
 */
internal class PurchaseNotifier(
    private val cache: IapCacheStore,
    private val productId: String,
    private val info: PurchaseInfo
) {
    suspend fun notify() {
        PurchaseSaver.save(cache, productId, info)
    }
}
