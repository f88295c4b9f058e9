/*
 * Starts an in-app purchase flow for one product id through the shared billing manager on the
 * Default dispatcher, with the listener wrapped in PurchaseCallback. If no billing manager is set,
 * nothing happens.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import com.dortalor.sdk.ik_sdk.purchase.BillingListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InAppQuery(
    private val activity: Activity,
    private val productId: String,
    private val callback: BillingListener?
) {
    suspend fun query() {
        ServiceHolder.instance.billingManager?.let {
            val r = PurchaseCallback(callback)
            withContext(Dispatchers.Default) {
                it.launchPurchase(productId, "inapp", r, activity)
            }
        }
    }
}
