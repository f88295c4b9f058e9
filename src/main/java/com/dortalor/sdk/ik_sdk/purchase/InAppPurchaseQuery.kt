/*
 * Fetches in-app product details for a single product id on the IO dispatcher, wrapping the
 * caller's callback in a QueryResultCallback; with no billing manager in ServiceHolder, run
 * returns without calling the callback.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.purchase.ProductDetailsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries the Google Play BillingClient for in-app product details.
 */
internal class InAppPurchaseQuery(
    private val productId: String,
    private val callback: ProductDetailsCallback,
) {
    suspend fun run() {
        val manager = ServiceHolder.instance.billingManager ?: return
        val queryCallback = QueryResultCallback(callback)
        withContext(Dispatchers.IO) {
            manager.fetchProductDetails("inapp", queryCallback, productId)
        }
    }
}
