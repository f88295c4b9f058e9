package com.dortalor.sdk.ik_sdk.purchase

import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import org.json.JSONObject

/**
 * Hands a checked purchase to the manager's listener, or to [listener] when one is given.
 */
internal class PurchaseCallbackTask(
    private val manager: BillingManager,
    private val productId: String,
    private val info: PurchaseInfo,
    private val listener: PurchaseListener?
) {
    suspend fun run() {
        (listener ?: manager.listener)?.onPurchaseSuccess(info, productId)
    }
}

/**
 * The product type of a purchase: a subscription when its product is one of the manager's
 * subscriptions, else in-app.
 */
internal fun verifyPurchase(manager: BillingManager, json: JSONObject): String =
    if (manager.subsProducts.contains(json.getString("productId"))) BillingClient.ProductType.SUBS
    else BillingClient.ProductType.INAPP
