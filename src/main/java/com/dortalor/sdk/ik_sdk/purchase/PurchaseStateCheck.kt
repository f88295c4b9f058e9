/*
 * Buys productId directly when the manager already lists it as in-app or subscription; otherwise
 * it first queries product details, routing results and errors through handlers that share one
 * PurchaseCallbackHandler.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import kotlinx.coroutines.CoroutineScope

internal class PurchaseStateCheck(private val scope: CoroutineScope, private val manager: BillingManager, private val productId: String, private val listener: PurchaseListener) {

    suspend fun run() {
        if (!manager.inAppProducts.contains(productId) && !manager.subsProducts.contains(productId)) {
            val callbackHandler = PurchaseCallbackHandler(scope, manager, productId, listener)
            val resultHandler = QueryResultHandler(manager, callbackHandler)
            val errorHandler = QueryErrorHandler(manager, callbackHandler)
            // The query covers the whole in-app list, not just the missing id.
            manager.queryProductDetails("inapp", manager.inAppProducts, ProductQueryCallback(manager, resultHandler, errorHandler))
        } else {
            manager.launchPurchase(productId, listener)
        }
    }
}
