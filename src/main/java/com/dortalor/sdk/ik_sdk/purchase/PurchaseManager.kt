package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

/**
 * Owned-purchase state of one billing manager, and the listeners waiting on a product.
 */
class PurchaseManager(private val manager: BillingManager) {
    /** Both caches, in-app and subscriptions, seen as one. */
    val cache = OwnedPurchases()

    /** Wait before the next connection attempt; doubles after each retry. */
    var retryDelayMs = 1000L

    /** Connects to the store; a failed connection is retried with a growing delay. */
    fun initBilling(request: InitStateCallback?) {
        manager.connect(onFail = {
            request?.onInitError(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
            manager.scope.launch { RetryBackoffTask(request) }
        }) { request?.onInitialized() }
    }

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
