package com.dortalor.sdk.ik_sdk.purchase

/** The IAP tracking of a completed purchase: its line in the billing log. */
internal class PurchaseTrackingTask(private val productId: String) {
    fun run() {
        BillingLog.log("trackingIAP") { "productId=$productId" }
    }
}
