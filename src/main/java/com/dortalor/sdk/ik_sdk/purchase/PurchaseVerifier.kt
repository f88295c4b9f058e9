package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import com.dortalor.sdk.ik_sdk.purchase.BillingListener

/**
 * Checks if a product is already purchased and fires the appropriate callback.
 *
 * @param productId The product to check.
 * @param callback Optional billing callback.
 * @param activity Activity passed to the purchase flow when the product is not yet owned.
 */
internal suspend fun PurchaseVerifier(
    productId: String,
    callback: BillingListener?,
    activity: Activity
) {
    // A missing purchase manager is treated as not owned, so the purchase flow still launches.
    val pm = BillingFacade.instance.purchaseManager
    val alreadyPurchased = pm != null && pm.cache.hasPurchase(productId)

    // Ownership comes from the local cache only; an entry still being loaded gives a false
    // negative here.
    if (alreadyPurchased) {
        BillingLog.log("purchase") { messageAlreadyPurchased(productId) }
        callback?.onProductAlreadyPurchased(productId)
    } else {
        BillingLog.log("purchase") { messageHandlePurchase(productId) }
        // The callback passes straight to the purchase flow, so its results arrive through that
        // flow, not this function.
        BillingFacade.instance.launchPurchaseFlow(activity, productId, callback)
    }
}

/** Returns `"productId=<id> onProductAlreadyPurchased"` for structured logging. */
private fun messageAlreadyPurchased(productId: String) = "productId=$productId onProductAlreadyPurchased"

/** Returns `"productId=<id> handlePurchase"` for structured logging. */
private fun messageHandlePurchase(productId: String) = "productId=$productId handlePurchase"
