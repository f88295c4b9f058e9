package com.dortalor.sdk.ik_sdk.purchase

import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import org.json.JSONObject

/**
 * Hands a checked purchase to the manager's listener, or to [listener] when one is given, through
 * the purchase callback task (PurchaseCallbackTask.kt). The manager's listener hears the one
 * outcome of its flow, so a later recheck of the owned purchases does not report them to it again.
 */
internal class PurchaseCallbackTask(
    private val manager: BillingManager,
    private val productId: String,
    private val info: PurchaseInfo,
    private val listener: PurchaseListener?
) {
    suspend fun run() {
        val target = listener ?: manager.listener.also { manager.listener = null }
        manager.PurchaseCallbackTask(productId, info, target)
    }
}

/**
 * The product type of a purchase: a subscription when its product is one of the manager's
 * subscriptions, else in-app.
 */
internal fun verifyPurchase(manager: BillingManager, json: JSONObject): String =
    if (manager.subsProducts.contains(json.getString("productId"))) BillingClient.ProductType.SUBS
    else BillingClient.ProductType.INAPP
