package com.dortalor.sdk.ik_sdk.purchase

import app.ui.util.ProductIdConfig
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener

/**
 * Processes a single purchase callback.
 * While [AdsPolicy.isShowingRewardAd] is set and the product is in the deferred list,
 * the result is handed to the manager for later delivery.
 * Otherwise it is recorded and dispatched to listeners.
 *
 * @param productId Product that triggered this callback.
 * @param purchaseInfo Purchase details.
 * @param billingListener Listener that receives the result.
 */
internal suspend fun PurchaseManager.PurchaseCallbackTask(productId: String, purchaseInfo: PurchaseInfo?, billingListener: PurchaseListener?) {
    // With no history store the callback is dropped entirely: nothing is recorded, deferred or
    // dispatched.
    val store = historyStore ?: return

    // Both conditions must hold; a null deferred list means nothing is ever deferred.
    if (AdsPolicy.isShowingRewardAd != null && ProductIdConfig.deferredProductIds?.contains(productId) == true) {
        // Deferred: the manager runs the callback later.
        deferPurchaseResult(productId, PurchaseResultCallback(this, productId, purchaseInfo, billingListener))
    } else {
        // Recording happens before any listener runs, so listeners that query the store see this
        // purchase.
        store.recordPurchase(productId, purchaseInfo)
        billingListener?.onPurchaseResult(purchaseInfo, productId)
        // Dispatch to the listener registered for this product, then drop it.
        runCatching {
            (listeners[productId] as PurchaseListener?)?.onPurchaseResult(purchaseInfo, productId)
            // Removal sits inside runCatching after the call, so a throwing listener stays
            // registered and its error is swallowed.
            listeners.remove(productId)
        }
    }
}
