package com.dortalor.android.sdk.billing.dto

import org.json.JSONObject

/**
 * One purchase as the SDK keeps it: the store's purchase JSON, its signature and the product type.
 */
class PurchaseInfo(val responseData: String?, val signature: String?, val productType: String?) {
    /** The fields read from [responseData], or null when it is not JSON. */
    val purchaseData: PurchaseData? = runCatching { PurchaseData(JSONObject(responseData!!)) }.getOrNull()

    class PurchaseData(json: JSONObject) {
        val orderId: String? = json.optString("orderId", null)
        val productId: String? = json.optString("productId", null)
        val purchaseToken: String? = json.optString("purchaseToken", null)
    }
}
