package com.dortalor.sdk.ik_sdk.purchase

/**
 * Owned-purchase state of one billing manager.
 */
class PurchaseManager(private val manager: BillingManager) {
    /** Both caches, in-app and subscriptions, seen as one. */
    val cache = OwnedPurchases()

    inner class OwnedPurchases {
        suspend fun hasPurchase(productId: String): Boolean =
            manager.inAppCache.hasPurchase(productId) || manager.subscriptionCache.hasPurchase(productId)
    }
}
