package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Owned-purchase state of one billing manager, and the listeners waiting on a product.
 */
class PurchaseManager(private val manager: BillingManager) {
    /** Both caches, in-app and subscriptions, seen as one. */
    val cache = OwnedPurchases()

    @JvmField
    val pendingListeners = ConcurrentHashMap<String, PurchaseListener>()

    @JvmField
    var historyStore: PurchaseHistoryStore? = PurchaseHistoryStore(manager)

    /** The subscription products. */
    @JvmField
    val productIds: ArrayList<String> = manager.subsProducts

    /**
     * Asks the store for the owned purchases of [type]; the first checked one among [ids] goes to
     * [listener] (null when none is owned).
     */
    fun queryPurchases(type: String, ids: List<String>, listener: PurchaseOutcomeListener) {
        manager.queryOwned {
            val cache = if (type == "subs") manager.subscriptionCache else manager.inAppCache
            listener.onSuccess(ids.firstNotNullOfOrNull { cache.purchases[it] })
        }
    }

    fun handlePurchaseSuccess(purchaseInfo: PurchaseInfo?, delegate: PurchaseOutcomeListener?) {
        delegate?.onSuccess(purchaseInfo)
    }

    fun handlePurchaseFailure(errorCode: IKSdkBillingErrorCode, delegate: PurchaseOutcomeListener?) {
        delegate?.onFailure(errorCode)
    }

    inner class OwnedPurchases {
        suspend fun hasPurchase(productId: String): Boolean =
            manager.inAppCache.hasPurchase(productId) || manager.subscriptionCache.hasPurchase(productId)
    }
}
