package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo

/**
 * Keeps purchases the callbacks report in the manager's in-app or subscription cache.
 */
class PurchaseHistoryStore(private val manager: BillingManager) {
    fun savePurchase(productId: String, purchaseInfo: PurchaseInfo?) {
        if (purchaseInfo == null) return
        val cache = if (manager.subsProducts.contains(productId)) manager.subscriptionCache else manager.inAppCache
        cache.purchases[productId] = purchaseInfo
    }

    fun recordPurchase(productId: String, purchaseInfo: PurchaseInfo?) = savePurchase(productId, purchaseInfo)
}
